package com.selvevel.dispatchpassenger;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Writes the state's estimated fare into textView, formatted by ListenHelper.fareString.
 */
final class FareTextUpdater extends Lambda implements Function1 {
    final TextView textView;

    FareTextUpdater(TextView textView) {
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
        // A null state throws here, reported as "s".
        Intrinsics.checkParameterIsNotNull(state, "s");
        textView.setText(ListenHelper.fareString(state.getEstimatedFare()));
    }

}
