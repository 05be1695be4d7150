/*
 * Gives connect two handlers for one field, where the button initializers pass one. SeatsSetter is
 * built from the field, and SeatsTextBinder writes each state's seat count back into it as text.
 */
package com.selvevel.dispatchpassenger;

import android.widget.EditText;

import com.selvevel.dispatchpassenger.dsl.ViewBuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Wires a seats EditText to the activity's binder, attaching SeatsSetter and SeatsTextBinder to
 * the same field.
 */
final class SeatsInputBinder extends Lambda implements Function1 {
    final MainActivity activity;
    final Ref.ObjectRef contextRef;
    final Ref.BooleanRef optionsOpen;

    SeatsInputBinder(MainActivity activity, Ref.ObjectRef contextRef, Ref.BooleanRef optionsOpen) {
        super(1);
        this.activity = activity;
        this.contextRef = contextRef;
        this.optionsOpen = optionsOpen;
    }

    @Override
    public Object invoke(Object view) {
        invoke((EditText) view);
        return Unit.INSTANCE;
    }

    public final void invoke(EditText editText) {
        // A null field fails this receiver check before anything is connected.
        Intrinsics.checkParameterIsNotNull(editText, "$receiver");
        ViewBuildersKt.connect(editText, activity.getBinder(), new SeatsSetter(editText), new SeatsTextBinder(editText));
    }
}
