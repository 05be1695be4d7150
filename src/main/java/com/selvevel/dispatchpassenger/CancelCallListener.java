/*
 * Singleton dialog-click handler that calls ListenHelper.cancelCall after a null check on the
 * DialogInterface. ConfirmDialogBuilder attaches it to the positive button, so confirming the
 * dialog cancels the call.
 */
package com.selvevel.dispatchpassenger;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CancelCallListener extends Lambda implements Function1 {
   public static final CancelCallListener INSTANCE = new CancelCallListener();

   CancelCallListener() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      invoke((DialogInterface) o);
      return Unit.INSTANCE;
   }

   public final void invoke(DialogInterface it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      ListenHelper.cancelCall();
   }
}
