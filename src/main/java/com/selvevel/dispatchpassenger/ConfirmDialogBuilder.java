package com.selvevel.dispatchpassenger;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills in a yes/no dialog shared through a single instance.
 */
final class ConfirmDialogBuilder extends Lambda implements Function1 {
   public static final ConfirmDialogBuilder INSTANCE = new ConfirmDialogBuilder();

   ConfirmDialogBuilder() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      invoke((g.a.a.ya) o);
      return Unit.INSTANCE;
   }

   public final void invoke(g.a.a.ya<? extends DialogInterface> receiver) {
      Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
      // "Yes" cancels the call via CancelCallListener. "No" runs a handler that does nothing.
      receiver.a(android.R.string.yes, CancelCallListener.INSTANCE);
      receiver.b(android.R.string.no, DismissDialogListener.INSTANCE);
   }
}
