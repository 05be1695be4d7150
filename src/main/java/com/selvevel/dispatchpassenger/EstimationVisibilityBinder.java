/*
 * Shows or hides a vertical layout according to DispatchStateKt.hasEstimation for the given state.
 * MainVisibilityBinder does the same using isMainVisible.
 */
package com.selvevel.dispatchpassenger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewExtensionsKt;

final class EstimationVisibilityBinder extends Lambda implements Function1 {
    final org.jetbrains.anko._LinearLayout verticalLayout;

    EstimationVisibilityBinder(org.jetbrains.anko._LinearLayout verticalLayout) {
        super(1);
        this.verticalLayout = verticalLayout;
    }

    @Override
    public Object invoke(Object o) {
        invoke((State) o);
        return Unit.INSTANCE;
    }

    public final void invoke(State s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        // Visibility follows the state on each call, so the layout reappears as soon as
        // hasEstimation turns true again.
        ViewExtensionsKt.setVisible(this.verticalLayout, DispatchStateKt.hasEstimation(s));
    }
}
