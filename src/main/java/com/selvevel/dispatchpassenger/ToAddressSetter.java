/*
 * View-to-state half for the destination. When the binder runs it, the current EditText text, read
 * through getTextString, overwrites State.toAddress. It never reads the state or touches the view.
 */
package com.selvevel.dispatchpassenger;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewExtensionsKt;

/**
 * Copies the destination field text into State.toAddress. It is paired with ToAddressBinder in
 * ToAddressFieldSetup.
 */
final class ToAddressSetter extends Lambda implements Function1 {
   final EditText editText;

   ToAddressSetter(EditText editText) {
      super(1);
      this.editText = editText;
   }

   @Override
   public Object invoke(Object o) {
      invoke((State) o);
      return Unit.INSTANCE;
   }

   public final void invoke(State state) {
      Intrinsics.checkParameterIsNotNull(state, "s");
      state.setToAddress(ViewExtensionsKt.getTextString(this.editText));
   }
}
