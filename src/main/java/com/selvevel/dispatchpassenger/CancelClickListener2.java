package com.selvevel.dispatchpassenger;

import android.content.Context;
import android.view.View;

import com.selvevel.dispatchpassenger.taxremiss.R;

final class CancelClickListener2 implements View.OnClickListener {
    final /* synthetic */ CancelButtonInitializer this$0;

    CancelClickListener2(CancelButtonInitializer $receiver) {
        super();
        this.this$0 = $receiver;
    }

    @Override
    public final void onClick(View it) {
        // Asks for confirmation with the AskCancel text and an empty title. Nothing is cancelled
        // directly by this click.
        org.jetbrains.anko.DialogsKt.alert(this.this$0.$activity, "", ((Context)this.this$0.$context.element).getString(R.string.AskCancel), ConfirmDialogBuilder.INSTANCE).show();
    }
}
