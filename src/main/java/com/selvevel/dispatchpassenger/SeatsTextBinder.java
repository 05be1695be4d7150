/*
 * Writes each State's seat count into the EditText as decimal text, so a count of 3 becomes "3".
 * setTextIfChanged is used so that a value equal to the current text is not set again.
 */
package com.selvevel.dispatchpassenger;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewExtensionsKt;

final class SeatsTextBinder extends Lambda implements Function1 {
    final EditText editText;

    SeatsTextBinder(EditText editText) {
        super(1);
        this.editText = editText;
    }

    @Override
    public Object invoke(Object state) {
        invoke((State) state);
        return Unit.INSTANCE;
    }

    public final void invoke(State s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        ViewExtensionsKt.setTextIfChanged(this.editText, String.valueOf(s.getSeats()));
    }
}
