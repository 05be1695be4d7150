/*
 * A function that copies the text currently in the phone EditText into the given State's phone,
 * replacing any earlier value. PhoneEntryLayoutBuilder passes it to connect as the counterpart of
 * PhoneTextUpdater.
 */
package com.selvevel.dispatchpassenger;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewExtensionsKt;

final class PhoneTextSaver extends Lambda implements Function1 {
    final EditText editText;

    PhoneTextSaver(EditText editText) {
        super(1);
        this.editText = editText;
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not an State throws ClassCastException.
        invoke((State) o);
        return Unit.INSTANCE;
    }

    public final void invoke(State state) {
        Intrinsics.checkParameterIsNotNull(state, "s");
        // The field is read at call time, so the state gets whatever has been typed when the
        // binder runs this.
        state.setPhone(ViewExtensionsKt.getTextString(editText));
    }

}
