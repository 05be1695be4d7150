/*
 * When its view is clicked, shows an alert with an empty title on the initializer's activity; the
 * AskCancel message is resolved through the context held in contextRef, and ConfirmDialogBuilder
 * builds the dialog.
 */
package com.selvevel.dispatchpassenger;

import android.content.Context;
import android.view.View;

import com.selvevel.dispatchpassenger.taxremiss.R;

final class AskCancelClickListener implements View.OnClickListener {
    final CancelButtonInitializer initializer;

    AskCancelClickListener(CancelButtonInitializer initializer) {
        super();
        this.initializer = initializer;
    }

    @Override
    public final void onClick(View it) {
        org.jetbrains.anko.DialogsKt.alert(this.initializer.activity, "", ((Context)this.initializer.contextRef.element).getString(R.string.AskCancel), ConfirmDialogBuilder.INSTANCE).show();
    }
}
