package com.selvevel.dispatchpassenger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewExtensionsKt;

/**
 * Shows the layout only while isWorkingVisible holds, and rechecks this on every state update.
 */
final class WorkingVisibilityBinder extends Lambda implements Function1 {
    final /* synthetic */ g.a.a.ab $verticalLayout;

    WorkingVisibilityBinder(g.a.a.ab $receiver) {
        super(1);
        this.$verticalLayout = $receiver;
    }

    @Override
    public Object invoke(Object state) {
        invoke((DispatchState) state);
        return Unit.INSTANCE;
    }

    public final void invoke(DispatchState s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        ViewExtensionsKt.setVisible(this.$verticalLayout, DispatchStateKt.isWorkingVisible(s));
    }
}
