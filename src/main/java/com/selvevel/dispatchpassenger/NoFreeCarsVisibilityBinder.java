/*
 * Shows the no-free-cars layout for each State exactly when the state reports no free cars, and
 * hides it as soon as free cars are reported.
 */
package com.selvevel.dispatchpassenger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewExtensionsKt;

final class NoFreeCarsVisibilityBinder extends Lambda implements Function1 {
    final org.jetbrains.anko._LinearLayout linearLayout;

    NoFreeCarsVisibilityBinder(org.jetbrains.anko._LinearLayout layout) {
        super(1);
        this.linearLayout = layout;
    }

    @Override
    public Object invoke(Object state) {
        invoke((State) state);
        return Unit.INSTANCE;
    }

    public final void invoke(State s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        ViewExtensionsKt.setVisible(this.linearLayout, !s.getHasFreeCars());
    }
}
