package com.selvevel.dispatchpassenger;

import android.view.View;

import com.selvevel.dispatchpassenger.dsl.ViewBuildersKt;

import unnamed.AppUtilsKt;

final class EstimateClickListener implements View.OnClickListener {
    final /* synthetic */ EstimateButtonInitializer this$0;

    EstimateClickListener(EstimateButtonInitializer $receiver) {
        this.this$0 = $receiver;
    }

    @Override
    public final void onClick(View it) {
        // Closes the soft keyboard first, then asks ListenHelper to estimate the cost.
        ViewBuildersKt.hideKeyboard(this.this$0.$activity);
        AppUtilsKt.logDebug("Estimate Cost");
        ListenHelper.estimateCost();
    }
}
