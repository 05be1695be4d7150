/*
 * Sets a checkbox's checked flag from the state's reqUA field. UaCheckBoxToState does the reverse
 * for the same field.
 */
package com.selvevel.dispatchpassenger;

import android.widget.CheckBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UaStateToCheckBox extends Lambda implements Function1 {
    final CheckBox checkBox;

    UaStateToCheckBox(CheckBox checkBox) {
        super(1);
        this.checkBox = checkBox;
    }

    @Override
    public Object invoke(Object o) {
        invoke((State) o);
        return Unit.INSTANCE;
    }

    public final void invoke(State s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        // Each call overwrites the box from the state, discarding any toggle not yet written back.
        this.checkBox.setChecked(s.getReqUA());
    }
}
