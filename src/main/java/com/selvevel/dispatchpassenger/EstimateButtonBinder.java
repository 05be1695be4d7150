/*
 * For each State, shows the estimate button only while a cost can be estimated and no estimation
 * exists yet. The button hides once an estimate is present or the state stops allowing one.
 */
package com.selvevel.dispatchpassenger;

import android.widget.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewExtensionsKt;

final class EstimateButtonBinder extends Lambda implements Function1 {
    final Button button;

    EstimateButtonBinder(Button button) {
        super(1);
        this.button = button;
    }

    @Override
    public Object invoke(Object state) {
        invoke((State) state);
        return Unit.INSTANCE;
    }

    public final void invoke(State s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        ViewExtensionsKt.setVisible(this.button, (DispatchStateKt.canEstimateCost(s) && !DispatchStateKt.hasEstimation(s)));
    }
}
