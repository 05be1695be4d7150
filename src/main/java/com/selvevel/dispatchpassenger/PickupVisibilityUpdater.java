package com.selvevel.dispatchpassenger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewExtensionsKt;

/**
 * Shows verticalLayout only while AppStateHolder.isPickingUp holds for the given state.
 */
final class PickupVisibilityUpdater extends Lambda implements Function1 {
    final g.a.a.ab verticalLayout;

    PickupVisibilityUpdater(g.a.a.ab $outer) {
        super(1);
        this.verticalLayout = $outer;
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not an AppState throws ClassCastException.
        invoke((AppState) o);
        return Unit.INSTANCE;
    }

    public final void invoke(AppState $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "s");
        // Visibility is recomputed on every call, so it can switch back and forth.
        ViewExtensionsKt.setVisible(verticalLayout, AppStateHolder.isPickingUp($receiver));
    }

}
