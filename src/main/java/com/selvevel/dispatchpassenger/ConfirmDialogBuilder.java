/*
 * Configures an Anko alert with two buttons, using the platform yes and no strings. Yes runs
 * CancelCallListener to cancel the call. No runs DismissDialogListener, which does nothing beyond
 * its null check, so that button only closes the dialog, as any AlertDialog button does.
 */
package com.selvevel.dispatchpassenger;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConfirmDialogBuilder extends Lambda implements Function1 {
   public static final ConfirmDialogBuilder INSTANCE = new ConfirmDialogBuilder();

   ConfirmDialogBuilder() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      invoke((org.jetbrains.anko.AlertBuilder) o);
      return Unit.INSTANCE;
   }

   public final void invoke(org.jetbrains.anko.AlertBuilder<? extends DialogInterface> receiver) {
      Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
      receiver.positiveButton(android.R.string.yes, CancelCallListener.INSTANCE);
      receiver.negativeButton(android.R.string.no, DismissDialogListener.INSTANCE);
   }
}
