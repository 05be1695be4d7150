/*
 * Reads the notes EditText through getTextString and stores the result in State.notes whenever the
 * binder asks this half to update state. It only writes to the state and never reads it.
 */
package com.selvevel.dispatchpassenger;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewExtensionsKt;

/**
 * Copies the notes field text into State.notes. It is paired with NotesBinder.
 */
final class NotesSetter extends Lambda implements Function1 {
   final EditText editText;

   NotesSetter(EditText editText) {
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
      state.setNotes(ViewExtensionsKt.getTextString(this.editText));
   }
}
