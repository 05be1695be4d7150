/*
 * Builder callback for the notes EditText. It connects the field to the activity's binder, with
 * NotesSetter for the view-to-state direction and NotesBinder for state-to-view. The contextRef
 * and optionsOpen references are stored in fields but are not read by invoke.
 */
package com.selvevel.dispatchpassenger;

import android.widget.EditText;

import com.selvevel.dispatchpassenger.dsl.ViewBuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NotesFieldSetup extends Lambda implements Function1 {
   final MainActivity activity;
   final kotlin.jvm.internal.Ref.ObjectRef contextRef;
   final kotlin.jvm.internal.Ref.BooleanRef optionsOpen;

   NotesFieldSetup(MainActivity activity, kotlin.jvm.internal.Ref.ObjectRef contextRef, kotlin.jvm.internal.Ref.BooleanRef optionsOpen) {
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
      // Both halves capture the same editText, so reads and writes target one field.
      ViewBuildersKt.connect(editText, this.activity.getBinder(), new NotesSetter(editText), new NotesBinder(editText));
   }
}
