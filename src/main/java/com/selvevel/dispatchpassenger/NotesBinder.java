/*
 * Writes the notes from each dispatched State into the notes EditText. NotesFieldSetup connects it
 * together with NotesSetter, which copies edits back into state.
 */
package com.selvevel.dispatchpassenger;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewExtensionsKt;

/**
 * State-to-view half of the notes binding: writes State.notes into the field.
 */
final class NotesBinder extends Lambda implements Function1 {
   final EditText editText;

   NotesBinder(EditText editText) {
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
      String notes = state.getNotes();
      CharSequence value = (CharSequence)notes;
      // A state whose notes were never set yields "", so the field receives an empty string
      // instead of null, and any earlier text is replaced.
      if(notes == null) {
         value = (CharSequence)"";
      }

      ViewExtensionsKt.setTextIfChanged(text, (String)value);
   }
}
