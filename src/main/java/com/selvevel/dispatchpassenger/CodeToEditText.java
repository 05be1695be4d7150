/*
 * Pushes the shared state's verification code into an EditText. LoginLayoutBuilder pairs it with
 * EditTextToCode, so the field and the state stay in step through the fragment's binder.
 */
package com.selvevel.dispatchpassenger;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewExtensionsKt;

final class CodeToEditText extends Lambda implements Function1 {
    final EditText editText;

    CodeToEditText(EditText editText) {
        super(1);
        this.editText = editText;
    }

    @Override
    public Object invoke(Object o) {
        invoke((State) o);
        return Unit.INSTANCE;
    }

    public final void invoke(State s) {
        // A null state throws here, before the view is touched.
        Intrinsics.checkParameterIsNotNull(s, "s");
        ViewExtensionsKt.setTextIfChanged(this.editText, s.getVerificationCode());
    }
}
