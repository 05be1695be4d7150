package com.selvevel.dispatchpassenger;

import android.widget.EditText;

import com.selvevel.dispatchpassenger.dsl.ViewBuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Wires a seats EditText to the activity's binder, attaching SeatsBinder and SeatsTextBinder to
 * the same field.
 */
final class SeatsInputBinder extends Lambda implements Function1 {
    final /* synthetic */ MainActivity $activity;
    final /* synthetic */ Ref.ObjectRef $context;
    final /* synthetic */ Ref.BooleanRef $vio;

    SeatsInputBinder(MainActivity $receiver, Ref.ObjectRef $context, Ref.BooleanRef $vio) {
        super(1);
        this.$activity = $receiver;
        this.$context = $context;
        this.$vio = $vio;
    }

    @Override
    public Object invoke(Object view) {
        invoke((EditText) view);
        return Unit.INSTANCE;
    }

    public final void invoke(EditText $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // Both binders receive the same EditText, so input and state updates act on one view.
        ViewBuildersKt.connect($receiver, $activity.getBinder(), new SeatsBinder($receiver), new SeatsTextBinder($receiver));
    }
}
