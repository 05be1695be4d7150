/*
 * The click handler for the send button. It hides the keyboard, logs the shared state, and stops
 * if any check registered with the fragment's validator fails. Otherwise it runs the binder's
 * dispatchBefore on the shared state and shows an alert that states the phone to be verified, with
 * buttons filled in by VerifyDialogBuilder.
 */
package com.selvevel.dispatchpassenger;

import android.view.View;
import android.widget.Button;

import com.selvevel.dispatchpassenger.taxremiss.R;

import kotlin.jvm.internal.Intrinsics;
import unnamed.AppUtilsKt;
import unnamed.ViewExtensionsKt;

final class RegisterClickListener implements View.OnClickListener {
    final Button button;
    final PhoneEntryLayoutBuilder layoutBuilder;
    final org.jetbrains.anko.AnkoContext ankoContext;

    RegisterClickListener(Button button, PhoneEntryLayoutBuilder layoutBuilder, org.jetbrains.anko.AnkoContext ankoContext) {
        this.button = button;
        this.layoutBuilder = layoutBuilder;
        this.ankoContext = ankoContext;
    }

    @Override
    public final void onClick(View view) {
        ViewExtensionsKt.hideKeyboard(layoutBuilder.fragment);
        AppUtilsKt.logDebug("register");
        AppUtilsKt.logDebug(String.valueOf(DispatchStateKt.getState()));
        // Validation comes first, so with an invalid number neither dispatchBefore nor the dialog
        // runs.
        if (!layoutBuilder.fragment.getValidator().validateAll()) {
            return;
        }
        // This runs before the phone is read for the message, so any state changes made by the
        // binder's handlers are reflected in the WillVerify text.
        layoutBuilder.fragment.getBinder().dispatchBefore(DispatchStateKt.getState());
        org.jetbrains.anko.AnkoContext context = ankoContext;
        String string = button.getContext().getString(R.string.WillVerify, DispatchStateKt.getState().getPhone());
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026.WillVerify, state.phone)");
        VerifyDialogBuilder dialogBuilder = new VerifyDialogBuilder(this);
        org.jetbrains.anko.DialogsKt.alert(context.getCtx(), string, null, dialogBuilder).show();
    }

}
