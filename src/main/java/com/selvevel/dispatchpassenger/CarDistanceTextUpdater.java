package com.selvevel.dispatchpassenger;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Writes DispatchStateKt.carDistance for the state into textView.
 */
final class CarDistanceTextUpdater extends Lambda implements Function1 {
    final TextView textView;

    CarDistanceTextUpdater(TextView $outer) {
        super(1);
        this.textView = $outer;
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not an State throws ClassCastException.
        invoke((State) o);
        return Unit.INSTANCE;
    }

    public final void invoke(State $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "s");
        // Text is replaced on every call, with no change check.
        textView.setText(DispatchStateKt.carDistance($receiver));
    }

}
