/*
 * Writes an EditText's current text into the shared state as the verification code. It is the
 * view-to-state half of the two-way binding that LoginLayoutBuilder sets up together with
 * CodeToEditText.
 */
package com.selvevel.dispatchpassenger;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewExtensionsKt;

final class EditTextToCode extends Lambda implements Function1 {
    final EditText editText;

    EditTextToCode(EditText editText) {
        super(1);
        this.editText = editText;
    }

    @Override
    public Object invoke(Object o) {
        invoke((State) o);
        return Unit.INSTANCE;
    }

    public final void invoke(State s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        // The text is stored as it is, with no trimming or length check here. An empty field or a
        // partial code is stored too.
        s.setVerificationCode(ViewExtensionsKt.getTextString(this.editText));
    }
}
