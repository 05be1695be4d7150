/*
 * Updates the destination EditText from each dispatched State through setTextIfChanged.
 * ToAddressFieldSetup connects it with ToAddressSetter for two-way editing of State.toAddress.
 */
package com.selvevel.dispatchpassenger;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewExtensionsKt;

/**
 * State-to-view half of the destination binding: writes State.toAddress into the field.
 */
final class ToAddressBinder extends Lambda implements Function1 {
   final EditText editText;

   ToAddressBinder(EditText editText) {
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
      EditText text = this.editText;
      String toAddress = state.getToAddress();
      CharSequence value = (CharSequence)toAddress;
      // A null toAddress, for example before any destination was entered, is shown as an empty
      // field, so the value handed to setTextIfChanged is never null.
      if(toAddress == null) {
         value = (CharSequence)"";
      }

      ViewExtensionsKt.setTextIfChanged(text, (String)value);
   }
}
