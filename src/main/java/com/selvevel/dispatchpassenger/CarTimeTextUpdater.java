package com.selvevel.dispatchpassenger;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Writes DispatchStateKt.carTime for the state into textView.
 */
final class CarTimeTextUpdater extends Lambda implements Function1 {
    final TextView textView;

    CarTimeTextUpdater(TextView textView) {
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
        // A null state has already thrown, so carTime always receives a state.
        textView.setText(DispatchStateKt.carTime(state));
    }

}
