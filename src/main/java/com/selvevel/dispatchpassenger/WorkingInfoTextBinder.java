/*
 * Copies each State's working information into the text view on every update, replacing the
 * previous text. Unlike the seats binder, it sets the text even when the value has not changed.
 */
package com.selvevel.dispatchpassenger;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WorkingInfoTextBinder extends Lambda implements Function1 {
    final TextView textView;

    WorkingInfoTextBinder(TextView textView) {
        super(1);
        this.textView = textView;
    }

    @Override
    public Object invoke(Object state) {
        invoke((State) state);
        return Unit.INSTANCE;
    }

    public final void invoke(State s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        this.textView.setText(s.getWorkingInfo());
    }
}
