package com.selvevel.dispatchpassenger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewExtensionsKt;

/**
 * State-to-view binding: the layout is visible exactly when AppStateHolder.isOnJob is true for the
 * dispatched state.
 */
final class JobVisibilityBinder extends Lambda implements Function1 {
   final g.a.a.ab verticalLayout;

   JobVisibilityBinder(g.a.a.ab verticalLayout) {
      super(1);
      this.verticalLayout = verticalLayout;
   }

   @Override
   public Object invoke(Object o) {
      invoke((AppState) o);
      return Unit.INSTANCE;
   }

   public final void invoke(AppState state) {
      Intrinsics.checkParameterIsNotNull(state, "s");
      ViewExtensionsKt.setVisible(this.verticalLayout, AppStateHolder.isOnJob(state));
   }
}
