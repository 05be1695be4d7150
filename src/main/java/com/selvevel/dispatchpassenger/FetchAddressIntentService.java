/*
 * Reverse-geocodes the latitude and longitude held in the shared dispatch state into a text
 * address and sends it back through a ResultReceiver passed in the intent. onHandleIntent stores
 * the receiver in a field, looks up at most one address, and then either joins that address's
 * lines or settles on an error message. deliverResultToReceiver sends code 0 with the address or
 * code 1 with the message, both under the same bundle key.
 */
package com.selvevel.dispatchpassenger;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import unnamed.AppUtilsKt;

public final class FetchAddressIntentService extends IntentService {
    private final String TAG;
    private final int FAILURE_RESULT;
    private final int SUCCESS_RESULT;
    /**
     * Assigned at the start of each onHandleIntent call and read by deliverResultToReceiver, so it
     * must be set before any result is sent.
     */
    private ResultReceiver receiver;

    private final void deliverResultToReceiver(int resultCode, String message) {
        Bundle bundle = new Bundle();
        // The receiving side must read the message under this exact key.
        bundle.putString("com.google.android.gms.location.sample.locationaddress.RESULT_DATA_KEY", message);
        if (this.receiver != null) {
            this.receiver.send(resultCode, bundle);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        this.receiver = intent != null ? (ResultReceiver) intent.getParcelableExtra("com.google.android.gms.location.sample.locationaddress.RECEIVER") : null;
        // With no intent or no receiver, the request is dropped and no result of any kind is sent.
        if (intent == null || (this.receiver == null)) {
            AppUtilsKt.logDebug("No receiver received. There is nowhere to send the results.");
            return;
        }
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        AppUtilsKt.logDebug("geocoder!");

        String errorMessage = "";

        // Starts empty, so a caught exception leaves it empty and falls into the failure branch
        // below.
        List addresses = CollectionsKt.emptyList();
        try {
            List<Address> fromLocation = geocoder.getFromLocation(
                    DispatchStateKt.getState().getLat(),
                    DispatchStateKt.getState().getLon(),
                    1);
            Intrinsics.checkExpressionValueIsNotNull(fromLocation, "geocoder.getFromLocation\u2026s.\n                    1)");
            addresses = fromLocation;
        }
        catch (IOException ioException) {
            errorMessage = "Service not Available ";
            AppUtilsKt.logDebug("Service not Available " + ioException.toString());
        }
        catch (IllegalArgumentException illegalArgumentException) {
            errorMessage = "Invalid Lat Lon";
            AppUtilsKt.logDebug( errorMessage );
        }

        // errorMessage is still empty only when the lookup ran but found no match, and that case
        // gets its own text.
        if (addresses.isEmpty() ) {
            if (errorMessage.length() == 0) {
                errorMessage = "No Address Found";
                AppUtilsKt.logDebug(errorMessage);
            }
            deliverResultToReceiver(this.FAILURE_RESULT, errorMessage);
            return;
        }
        Address address = (Address) addresses.get(0);
        IntRange lineIndices = new IntRange(0, address.getMaxAddressLineIndex());
        List<String> addressFragments = new ArrayList(CollectionsKt.collectionSizeOrDefault(lineIndices, 10));
        for (int i : lineIndices) {
            addressFragments.add(address.getAddressLine(i));
        }
        Log.i(this.TAG, "Address Found");
        deliverResultToReceiver(this.SUCCESS_RESULT, CollectionsKt.joinToString(addressFragments, "\n", "", "", -1, "...", null));
    }

    public FetchAddressIntentService() {
        super("FetchAddress");
        this.TAG = "FetchAddressService";
        this.SUCCESS_RESULT = 0;
        this.FAILURE_RESULT = 1;
    }
}
