/*
 * Copies a checkbox's checked flag into the state's reqWC field. WcStateToCheckBox does the
 * reverse for the same field.
 */
package com.selvevel.dispatchpassenger;

import android.widget.CheckBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WcCheckBoxToState extends Lambda implements Function1 {
    final CheckBox checkBox;

    WcCheckBoxToState(CheckBox checkBox) {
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
        // The checkbox is read at call time, so the state gets whatever the user last toggled.
        s.setReqWC(this.checkBox.isChecked());
    }
}
