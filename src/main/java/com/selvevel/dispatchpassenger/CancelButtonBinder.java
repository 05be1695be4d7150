/*
 * A one-argument function that, given a Button, sets the shared CancelClickListener as its click
 * handler, so a tap calls ListenHelper.cancelCall; it returns Unit.
 */
package com.selvevel.dispatchpassenger;

import android.widget.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CancelButtonBinder extends Lambda implements Function1 {

    public static final CancelButtonBinder INSTANCE = new CancelButtonBinder();

    CancelButtonBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Button) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Button button) {
        // A null button throws here, before any listener is set.
        Intrinsics.checkParameterIsNotNull(button, "$receiver");
        button.setOnClickListener(CancelClickListener.INSTANCE);
    }

}
