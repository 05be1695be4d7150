/*
 * Shows State.geolocDestError as the error on the destination field at each dispatch.
 * ToAddressFieldSetup connects it alongside the text binding. A null error passed to
 * EditText.setError clears the indicator.
 */
package com.selvevel.dispatchpassenger;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GeolocErrorBinder extends Lambda implements Function1 {
   final EditText editText;

   GeolocErrorBinder(EditText editText) {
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
      this.editText.setError(state.getGeolocDestError());
   }
}
