/*
 * Singleton Function0 whose execute forwards to DispatchStateKt.updateState with no arguments. It
 * can be passed wherever a no-argument callback is expected and reused without creating a new
 * lambda.
 */
package com.selvevel.dispatchpassenger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared zero-argument action that triggers DispatchStateKt.updateState.
 */
final class UpdateStateAction extends Lambda implements Function0 {
   public static final UpdateStateAction INSTANCE = new UpdateStateAction();

   UpdateStateAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      execute();
      return Unit.INSTANCE;
   }

   public final void execute() {
      DispatchStateKt.updateState();
   }
}
