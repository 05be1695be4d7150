/*
 * For each State, shows or hides a vertical layout according to DispatchStateKt.isWorkingVisible,
 * so its visibility follows the latest state the binder delivers.
 */
package com.selvevel.dispatchpassenger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewExtensionsKt;

final class WorkingVisibilityBinder extends Lambda implements Function1 {
    final org.jetbrains.anko._LinearLayout verticalLayout;

    WorkingVisibilityBinder(org.jetbrains.anko._LinearLayout layout) {
        super(1);
        this.verticalLayout = layout;
    }

    @Override
    public Object invoke(Object state) {
        invoke((State) state);
        return Unit.INSTANCE;
    }

    public final void invoke(State s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        ViewExtensionsKt.setVisible(this.verticalLayout, DispatchStateKt.isWorkingVisible(s));
    }
}
