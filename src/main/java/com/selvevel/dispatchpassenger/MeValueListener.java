/*
 * Reacts to changes in the passenger's own database record and moves the ride forward through
 * ListenHelper. A missing record, or one with offline status, counts as gone: a waiting ride is
 * cancelled, an on-job ride is ended, and the job is then cleared. Otherwise, accepted status
 * starts pick-up and on-job status starts the job, both with the assigned driver.
 */
package com.selvevel.dispatchpassenger;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.selvevel.dispatchpassenger.model.Passenger;
import com.selvevel.dispatchpassenger.model.RideStatus;

import unnamed.AppUtilsKt;

public final class MeValueListener implements ValueEventListener {
    MeValueListener() {}

    @Override
    public void onDataChange(DataSnapshot ds) {
        String key = (ds == null) ? null : ds.getKey();
        Passenger psn = (ds == null) ? null : ds.<Passenger>getValue(Passenger.class);
        // Treating offline as null means an offline record also cancels or ends the current ride
        // before clearing, instead of only clearing it.
        if (psn != null && psn.getStatus() == RideStatus.INSTANCE.getOffline()) {
            psn = null;
        }
        if (psn == null) {
            AppUtilsKt.logDebug("Psn is null");
            if (DispatchStateKt.getState().getStatus() == RideStatus.INSTANCE.getWaiting()) {
                ListenHelper.cancelJob();
            } else if (DispatchStateKt.getState().getStatus() == RideStatus.INSTANCE.getOnJob()) {
                ListenHelper.endJob();
            }
            ListenHelper.clearJob();
            return;
        }
        AppUtilsKt.logDebug("Psn Changed: " + psn);
        int n = psn.getStatus();
        if (n == RideStatus.INSTANCE.getOffline()) {
            ListenHelper.clearJob();
        } else if (n == RideStatus.INSTANCE.getAccepted()) {
            ListenHelper.startPickingUp(psn.getAssigned());
        } else if (n == RideStatus.INSTANCE.getOnJob()) {
            ListenHelper.startJob(psn.getAssigned());
        }
    }

    @Override
    public void onCancelled(DatabaseError e) {
        // Errors are only logged, and no ride state is changed.
        AppUtilsKt.logDebug("Me Listener:Error " + e);
    }
}
