package com.selvevel.dispatchpassenger;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Writes the state's estimated distance into textView as text from
 * DispatchStateKt.distanceInUnitsString; used as a one-argument function.
 */
final class DistanceTextUpdater extends Lambda implements Function1 {
    final TextView textView;

    DistanceTextUpdater(TextView textView) {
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
        // A null state throws here, with "s" as the reported name.
        Intrinsics.checkParameterIsNotNull(state, "s");
        textView.setText(DispatchStateKt.distanceInUnitsString(state.getEstimatedDistance()));
    }

}
