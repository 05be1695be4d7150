/*
 * Receives an asynchronous Google Maps Distance Matrix result and passes the first
 * origin–destination pair's distance in meters and duration in seconds to a two-argument callback.
 * A failure, a null result and a non-OK element status all report 0 and 0. In those cases callers
 * see zeros, not an error.
 */
package com.selvevel.dispatchpassenger;

import com.google.maps.PendingResult;
import com.google.maps.model.DistanceMatrix;
import com.google.maps.model.DistanceMatrixElement;
import com.google.maps.model.DistanceMatrixElementStatus;
import com.google.maps.model.DistanceMatrixRow;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AppUtilsKt;

public final class DistanceMatrixCallback implements PendingResult.Callback<DistanceMatrix> {
    final Function2 callback;

DistanceMatrixCallback(Function2 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onFailure(Throwable e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        AppUtilsKt.logDebug("Distance Matrix: Failure");
        this.callback.invoke(0L, 0L);
    }

    @Override
    public void onResult(DistanceMatrix distanceMatrix) {
        if (distanceMatrix == null) {
            this.callback.invoke(0L, 0L);
            return;
        }

        // Only rows[0].elements[0] is read, so the request is expected to have one origin and one
        // destination. An empty rows or elements array throws ArrayIndexOutOfBoundsException here.
        DistanceMatrixRow distances = distanceMatrix.rows[0];
        DistanceMatrixElement result = (distances).elements[0];
        if (result.status != DistanceMatrixElementStatus.OK) {
            AppUtilsKt.logDebug("Distance Matrix: No Results");
            this.callback.invoke(0L, 0L);
            return;
        }

        AppUtilsKt.logDebug(new StringBuilder().append("Distance Result: ").append((result).distance.inMeters).append(" Meters,").append((result).duration.inSeconds).append(" Seconds").toString());
        // Both values are longs. For example, 1200 meters and 180 seconds arrive as invoke(1200L,
        // 180L).
        this.callback.invoke((result).distance.inMeters, (result).duration.inSeconds);
    }
}
