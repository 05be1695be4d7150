package com.selvevel.dispatchpassenger;

import android.widget.EditText;

import com.selvevel.dispatchpassenger.dsl.DslKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wires the destination field: a two-way binding to toAddress, a binding that shows the
 * geolocation error, and a text-change callback.
 */
final class ToAddressFieldSetup extends Lambda implements Function1 {
   final MainActivity activity;
   final d.c.b.g_2 context;
   final d.c.b.f_2 vio;

   ToAddressFieldSetup(MainActivity activity, d.c.b.g_2 context, d.c.b.f_2 vio) {
      super(1);
      this.activity = activity;
      this.context = context;
      this.vio = vio;
   }

   @Override
   public Object invoke(Object o) {
      invoke((EditText) o);
      return Unit.INSTANCE;
   }

   public final void invoke(EditText editText) {
      Intrinsics.checkParameterIsNotNull(editText, "$receiver");
      DslKt.connect(editText, this.activity.getBinder(), new ToAddressSetter(editText), new ToAddressBinder(editText));
      // This binding only goes from state to view, so typing does not alter the error.
      DslKt.connect(editText, this.activity.getBinder(), new GeolocErrorBinder(editText));
      DslKt.onTextChanged(editText, new ToAddressCallback(this));
   }
}
