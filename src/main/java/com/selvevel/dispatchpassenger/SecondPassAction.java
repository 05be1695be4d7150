/*
 * Zero-argument action that calls ListenHelper.SecondPass and then posts a new SecondPassEvent on
 * the default EventBus. Subscribers are notified only after that call has returned.
 */
package com.selvevel.dispatchpassenger;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SecondPassAction extends Lambda implements Function0 {
   public static final SecondPassAction INSTANCE = new SecondPassAction();

   SecondPassAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      execute();
      return Unit.INSTANCE;
   }

   public final void execute() {
      ListenHelper.SecondPass();
      EventBus.getDefault().post(new SecondPassEvent());
   }
}
