package com.selvevel.dispatchpassenger;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.AppUtilsKt;
import unnamed.ViewExtensionsKt;

final class SeatsSetter extends Lambda implements Function1 {
   final EditText editText;

   SeatsSetter(EditText editText) {
      super(1);
      this.editText = editText;
   }

   @Override
   public Object invoke(Object o) {
      invoke((State) o);
      return Unit.INSTANCE;
   }

   /**
    * Copies the seats field into state. Text that does not parse falls back to toIntOrDefault's
    * declared default.
    */
   public final void invoke(State state) {
      Intrinsics.checkParameterIsNotNull(state, "s");
      String text = ViewExtensionsKt.getTextString(this.editText);
      Integer seatsInteger;
      if(text != null) {
         // default arguments variant: mask 1 uses the declared default value
         seatsInteger = AppUtilsKt.toIntOrDefault$default(text, 0, 1, null);
      } else {
         seatsInteger = null;
      }

      // A null field text reaches this point and throws instead of setting seats.
      if(seatsInteger == null) {
         Intrinsics.throwNpe();
      }

      state.setSeats(seatsInteger);
   }
}
