/*
 * On click, hides the soft keyboard for the activity held by the initializer, logs the action and
 * starts a cost estimate through ListenHelper.
 */
package com.selvevel.dispatchpassenger;

import android.view.View;

import com.selvevel.dispatchpassenger.dsl.ViewBuildersKt;

import unnamed.AppUtilsKt;

final class EstimateClickListener implements View.OnClickListener {
    final EstimateButtonInitializer initializer;

    EstimateClickListener(EstimateButtonInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final void onClick(View it) {
        ViewBuildersKt.hideKeyboard(this.initializer.activity);
        AppUtilsKt.logDebug("Estimate Cost");
        ListenHelper.estimateCost();
    }
}
