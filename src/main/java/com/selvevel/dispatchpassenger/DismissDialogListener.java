/*
 * No-op dialog-click handler used for the negative button in ConfirmDialogBuilder. Invoke only
 * checks that the DialogInterface is non-null and returns, leaving dismissal to the dialog itself.
 */
package com.selvevel.dispatchpassenger;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DismissDialogListener extends Lambda implements Function1 {
   public static final DismissDialogListener INSTANCE = new DismissDialogListener();

   DismissDialogListener() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      invoke((DialogInterface) o);
      return Unit.INSTANCE;
   }

   public final void invoke(DialogInterface it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
   }
}
