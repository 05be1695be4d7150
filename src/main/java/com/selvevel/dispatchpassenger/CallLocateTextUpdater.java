/*
 * Sets a button's label from each State. It uses the Call string when the state has both an
 * address and a location, and the Locate string otherwise. Both strings are resolved through the
 * Context in the initializer's contextRef, which is read again on every update.
 */
package com.selvevel.dispatchpassenger;

import android.content.Context;
import android.widget.Button;

import com.selvevel.dispatchpassenger.taxremiss.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CallLocateTextUpdater extends Lambda implements Function1 {
    final CallButtonInitializer initializer;
    final Button button;

    CallLocateTextUpdater(CallButtonInitializer initializer, Button button) {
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
        Button button = this.button;
        Context context;
        int n;
        if (DispatchStateKt.hasAddressAndLocation(s)) {
            context = (Context)this.initializer.contextRef.element;
            n = R.string.Call;
        } else {
            context = (Context)this.initializer.contextRef.element;
            n = R.string.Locate;
        }
        // contextRef.element must already hold a Context when the first state arrives, otherwise
        // getString is called on null.
        button.setText(context.getString(n));
    }
}
