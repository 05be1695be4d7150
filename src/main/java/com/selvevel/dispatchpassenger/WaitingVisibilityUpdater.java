package com.selvevel.dispatchpassenger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewExtensionsKt;

/**
 * Shows or hides verticalLayout according to DispatchStateKt.isWaiting for each state passed in.
 */
final class WaitingVisibilityUpdater extends Lambda implements Function1 {
    final org.jetbrains.anko._LinearLayout verticalLayout;

    WaitingVisibilityUpdater(org.jetbrains.anko._LinearLayout verticalLayout) {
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
        // Visibility follows the state on every call, so a hidden layout reappears once waiting is
        // true again.
        ViewExtensionsKt.setVisible(verticalLayout, DispatchStateKt.isWaiting(state));
    }

}
