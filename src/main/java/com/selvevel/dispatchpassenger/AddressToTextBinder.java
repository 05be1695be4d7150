/*
 * Pushes the current pickup address from each dispatched State into the EditText through
 * ViewExtensionsKt.setTextIfChanged. AddressFromTextSetter copies edits back the other way.
 */
package com.selvevel.dispatchpassenger;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewExtensionsKt;

/**
 * State-to-view half of the pickup address binding: writes State.address into the field.
 */
final class AddressToTextBinder extends Lambda implements Function1 {
   final EditText editText;

   AddressToTextBinder(EditText editText) {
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
      String address = state.getAddress();
      CharSequence value = (CharSequence)address;
      // A null address becomes the empty string before the cast to String. For example, a fresh
      // State with no address clears the field instead of passing null on.
      if(address == null) {
         value = (CharSequence)"";
      }

      ViewExtensionsKt.setTextIfChanged(text, (String)value);
   }
}
