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

    CarDistanceTextUpdater(TextView textView) {
        super(1);
        this.textView = textView;
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not an State throws ClassCastException.
        invoke((State) o);
        return Unit.INSTANCE;
    }

    public final void invoke(State state) {
        Intrinsics.checkParameterIsNotNull(state, "s");
        // Text is replaced on every call, with no change check.
        textView.setText(DispatchStateKt.carDistance(state));
    }

}
