/*
 * Singleton Function0 that does nothing: invoke calls the empty execute and returns Unit. It can
 * fill a callback slot where no reaction is wanted.
 */
package com.selvevel.dispatchpassenger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyCallback extends Lambda implements Function0 {
   public static final EmptyCallback INSTANCE = new EmptyCallback();

   EmptyCallback() {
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
