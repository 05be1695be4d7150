/*
 * Configures a button passed in as the Function1 receiver. It connects the button to the
 * activity's binder with CallLocateTextUpdater, which sets the label from each state, and makes
 * ScheduleCarClick its click handler. The activity, the context holder and the options flag are
 * kept as fields so that both helpers can reach them through this object.
 */
package com.selvevel.dispatchpassenger;

import android.widget.Button;

import com.selvevel.dispatchpassenger.dsl.ViewBuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class CallButtonInitializer extends Lambda implements Function1 {
    final MainActivity activity;
    final Ref.ObjectRef contextRef;
    final Ref.BooleanRef optionsOpen;

    CallButtonInitializer(MainActivity activity, Ref.ObjectRef contextRef, Ref.BooleanRef optionsOpen) {
        super(1);
        this.activity = activity;
        this.contextRef = contextRef;
        this.optionsOpen = optionsOpen;
    }

    @Override
    public Object invoke(Object view) {
        // The cast throws ClassCastException for any view that is not a Button, and Unit is
        // returned because Function1 must yield a value.
        invoke((Button) view);
        return Unit.INSTANCE;
    }

    public final void invoke(Button button) {
        Intrinsics.checkParameterIsNotNull(button, "$receiver");
        // The updater gets this initializer rather than a context, so it reads contextRef at update
        // time.
        ViewBuildersKt.connect(button, this.activity.getBinder(), new CallLocateTextUpdater(this, button));
        button.setOnClickListener(new ScheduleCarClick(this));
    }
}
