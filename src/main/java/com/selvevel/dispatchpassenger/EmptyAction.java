/*
 * Shared zero-argument action whose execute body is empty. It fits call sites that require a
 * Function0 but need no work; invoke returns Unit.
 */
package com.selvevel.dispatchpassenger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyAction extends Lambda implements Function0 {
   public static final EmptyAction INSTANCE = new EmptyAction();

   EmptyAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      execute();
      return Unit.INSTANCE;
   }

   public final void execute() {
   }
}
