/*
 * Configures a button passed in as the Function1 receiver. It connects the button to the
 * activity's binder with CallByTextUpdater, which drives its visibility and label from each state,
 * and makes CallCarClick its click handler. The captured activity, context holder and options flag
 * stay in fields so those helpers can read them through this object.
 */
package com.selvevel.dispatchpassenger;

import android.widget.Button;

import com.selvevel.dispatchpassenger.dsl.ViewBuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class CallByButtonInitializer extends Lambda implements Function1 {
    final MainActivity activity;
    final Ref.ObjectRef contextRef;
    final Ref.BooleanRef optionsOpen;

    CallByButtonInitializer(MainActivity activity, Ref.ObjectRef contextRef, Ref.BooleanRef optionsOpen) {
        super(1);
        this.activity = activity;
        this.contextRef = contextRef;
        this.optionsOpen = optionsOpen;
    }

    @Override
    public Object invoke(Object view) {
        // This is the generic entry point: it casts the argument to Button and returns Unit to
        // meet the Function1 contract.
        invoke((Button) view);
        return Unit.INSTANCE;
    }

    public final void invoke(Button button) {
        Intrinsics.checkParameterIsNotNull(button, "$receiver");
        // The updater gets this initializer so it can read the shared contextRef when a state
        // arrives.
        ViewBuildersKt.connect(button, this.activity.getBinder(), new CallByTextUpdater(this, button));
        button.setOnClickListener(new CallCarClick(this));
    }
}
