/*
 * Updates a call button from each State pushed by the binder. The button is shown only when the
 * state has an account and also both an address and a location. When there is an account, its text
 * becomes the CallBy string formatted with the user's account name. The Context is read from the
 * initializer's shared contextRef at update time.
 */
package com.selvevel.dispatchpassenger;

import android.content.Context;
import android.widget.Button;

import com.selvevel.dispatchpassenger.model.User;
import com.selvevel.dispatchpassenger.taxremiss.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.AppUtilsKt;
import unnamed.ViewExtensionsKt;

final class CallByTextUpdater extends Lambda implements Function1 {
    final CallByButtonInitializer initializer;
    final Button button;

    CallByTextUpdater(CallByButtonInitializer initializer, Button button) {
        super(1);
        this.initializer = initializer;
        this.button = button;
    }

    @Override
    public Object invoke(Object state) {
        invoke((State) state);
        return Unit.INSTANCE;
    }

    public final void invoke(State s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        ViewExtensionsKt.setVisible(this.button, (DispatchStateKt.getHasAccount(s) && DispatchStateKt.hasAddressAndLocation(s)));
        AppUtilsKt.logDebug(DispatchStateKt.getHasAccount(s) ? "has account" : "no account");
        if (DispatchStateKt.getHasAccount(s)) {

            Button button = this.button;
            Context context = (Context)this.initializer.contextRef.element;
            int n = R.string.CallBy;
            // The user comes from the global DispatchStateKt.getState(), not from s. A null user
            // there throws a null-pointer exception even when s reports an account.
            User u = DispatchStateKt.getState().getUser();
            if (u == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            button.setText(context.getString(n, new Object[]{u.getAccountname()}));
        }
    }
}
