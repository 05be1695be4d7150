package com.selvevel.dispatchpassenger;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewExtensionsKt;

/**
 * View-to-state half of the pickup address binding: copies the field text into State.address.
 * It is paired with AddressToTextBinder.
 */
final class AddressFromTextSetter extends Lambda implements Function1 {
   final EditText editText;

   AddressFromTextSetter(EditText editText) {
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
      state.setAddress(ViewExtensionsKt.getTextString(this.editText));
   }
}
