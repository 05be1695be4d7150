/*
 * Configures the destination EditText on the activity's binder with two connections. The first is
 * the ToAddressSetter and ToAddressBinder pair for the text. The second is a one-way
 * GeolocErrorBinder that mirrors State.geolocDestError onto the field. Text changes then invoke a
 * ToAddressCallback built with this setup object, which gives it the activity, contextRef and
 * optionsOpen fields.
 */
package com.selvevel.dispatchpassenger;

import android.widget.EditText;

import com.selvevel.dispatchpassenger.dsl.ViewBuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToAddressFieldSetup extends Lambda implements Function1 {
   final MainActivity activity;
   final kotlin.jvm.internal.Ref.ObjectRef contextRef;
   final kotlin.jvm.internal.Ref.BooleanRef optionsOpen;

   ToAddressFieldSetup(MainActivity activity, kotlin.jvm.internal.Ref.ObjectRef contextRef, kotlin.jvm.internal.Ref.BooleanRef optionsOpen) {
      super(1);
      this.activity = activity;
      this.contextRef = contextRef;
      this.optionsOpen = optionsOpen;
   }

   @Override
   public Object invoke(Object o) {
      invoke((EditText) o);
      return Unit.INSTANCE;
   }

   public final void invoke(EditText editText) {
      Intrinsics.checkParameterIsNotNull(editText, "$receiver");
      ViewBuildersKt.connect(editText, this.activity.getBinder(), new ToAddressSetter(editText), new ToAddressBinder(editText));
      ViewBuildersKt.connect(editText, this.activity.getBinder(), new GeolocErrorBinder(editText));
      ViewBuildersKt.onTextChanged(editText, new ToAddressCallback(this));
   }
}
