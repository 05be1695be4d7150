/*
 * Configures a cancel button passed in as the Function1 receiver by installing
 * AskCancelClickListener as its click handler. No state updater is connected here, so the binder
 * does not drive this button's text or visibility.
 */
package com.selvevel.dispatchpassenger;

import android.widget.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class CancelButtonInitializer extends Lambda implements Function1 {
    final MainActivity activity;
    final Ref.ObjectRef contextRef;
    final Ref.BooleanRef optionsOpen;

    CancelButtonInitializer(MainActivity activity, Ref.ObjectRef contextRef, Ref.BooleanRef optionsOpen) {
        super(1);
        this.activity = activity;
        this.contextRef = contextRef;
        this.optionsOpen = optionsOpen;
    }

    @Override
    public Object invoke(Object view) {
        // The generic argument is cast to Button, so any other view type throws
        // ClassCastException.
        invoke((Button) view);
        return Unit.INSTANCE;
    }

    public final void invoke(Button button) {
        Intrinsics.checkParameterIsNotNull(button, "$receiver");
        // The listener reaches activity and contextRef through this initializer when clicked.
        button.setOnClickListener(new AskCancelClickListener(this));
    }
}
