/*
 * Configures one pickup address EditText through the dsl helpers. AddressFromTextSetter and
 * AddressToTextBinder form the binding on the activity's binder. The required check registers with
 * the activity's ValidatorGroup using a localized message. Every text change runs the shared
 * SetAddressAction.
 */
package com.selvevel.dispatchpassenger;

import android.content.Context;
import android.widget.EditText;

import com.selvevel.dispatchpassenger.dsl.ViewBuildersKt;
import com.selvevel.dispatchpassenger.dsl.ValidatorGroup;
import com.selvevel.dispatchpassenger.taxremiss.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wires the pickup address field: a two-way binding to State.address, a required-field check,
 * and a text-change action.
 */
final class PickupAddressFieldSetup extends Lambda implements Function1 {
   final MainActivity activity;
   final kotlin.jvm.internal.Ref.ObjectRef contextRef;
   final kotlin.jvm.internal.Ref.BooleanRef optionsOpen;

   PickupAddressFieldSetup(MainActivity activity, kotlin.jvm.internal.Ref.ObjectRef contextRef, kotlin.jvm.internal.Ref.BooleanRef optionsOpen) {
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
      ViewBuildersKt.connect(editText, this.activity.getBinder(), new AddressFromTextSetter(editText), new AddressToTextBinder(editText));
      ValidatorGroup validator = this.activity.getValidator();
      // contextRef.element must already hold a Context when invoke runs, because it is cast and
      // used to read R.string.InvalidAddress; a null element throws here.
      String message = ((Context)this.contextRef.element).getString(R.string.InvalidAddress);
      Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.string.InvalidAddress)");
      ViewBuildersKt.validateRequired(editText, validator, message);
      // SetAddressAction is a singleton, so the same instance is attached on every invocation.
      ViewBuildersKt.onTextChanged(editText, SetAddressAction.INSTANCE);
   }
}
