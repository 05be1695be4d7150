/*
 * Toggles a vertical layout from state: each dispatch runs the State through isOnJob and forwards
 * the boolean to ViewExtensionsKt.setVisible. Visibility therefore follows the latest state rather
 * than being set once.
 */
package com.selvevel.dispatchpassenger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewExtensionsKt;

/**
 * State-to-view binding: the layout is visible exactly when DispatchStateKt.isOnJob is true for the
 * dispatched state.
 */
final class JobVisibilityBinder extends Lambda implements Function1 {
   final org.jetbrains.anko._LinearLayout verticalLayout;

   JobVisibilityBinder(org.jetbrains.anko._LinearLayout verticalLayout) {
      super(1);
      this.verticalLayout = verticalLayout;
   }

   @Override
   public Object invoke(Object o) {
      invoke((State) o);
      return Unit.INSTANCE;
   }

   public final void invoke(State state) {
      Intrinsics.checkParameterIsNotNull(state, "s");
      // Only visibility is changed here; isOnJob alone decides it.
      ViewExtensionsKt.setVisible(this.verticalLayout, DispatchStateKt.isOnJob(state));
   }
}
