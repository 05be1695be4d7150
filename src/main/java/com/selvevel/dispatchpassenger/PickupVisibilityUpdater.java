package com.selvevel.dispatchpassenger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewExtensionsKt;

/**
 * Shows verticalLayout only while DispatchStateKt.isPickingUp holds for the given state.
 */
final class PickupVisibilityUpdater extends Lambda implements Function1 {
    final org.jetbrains.anko._LinearLayout verticalLayout;

    PickupVisibilityUpdater(org.jetbrains.anko._LinearLayout verticalLayout) {
        super(1);
        this.verticalLayout = verticalLayout;
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not an State throws ClassCastException.
        invoke((State) o);
        return Unit.INSTANCE;
    }

    public final void invoke(State state) {
        Intrinsics.checkParameterIsNotNull(state, "s");
        // Visibility is recomputed on every call, so it can switch back and forth.
        ViewExtensionsKt.setVisible(verticalLayout, DispatchStateKt.isPickingUp(state));
    }

}
