/*
 * A function that pushes a State's phone into the phone EditText through setTextIfChanged, the
 * reverse direction of PhoneTextSaver.
 */
package com.selvevel.dispatchpassenger;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewExtensionsKt;

final class PhoneTextUpdater extends Lambda implements Function1 {
    final EditText editText;

    PhoneTextUpdater(EditText editText) {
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
        EditText text = editText;
        String phone = state.getPhone();
        // A null phone throws here instead of clearing the field, so the state must already hold a
        // phone when this runs.
        if (phone == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ViewExtensionsKt.setTextIfChanged(text, phone);
    }

}
