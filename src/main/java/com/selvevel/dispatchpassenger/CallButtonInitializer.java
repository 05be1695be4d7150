package com.selvevel.dispatchpassenger;

import android.widget.Button;

import com.selvevel.dispatchpassenger.dsl.ViewBuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Sets up the Call/Locate button. Its label follows the state and clicks go to ScheduleCarClick.
 */
public final class CallButtonInitializer extends Lambda implements Function1 {
    final /* synthetic */ MainActivity activity;
    final /* synthetic */ Ref.ObjectRef $context;
    final /* synthetic */ Ref.BooleanRef $vio;

    CallButtonInitializer(MainActivity $receiver, Ref.ObjectRef $context, Ref.BooleanRef $vio) {
        super(1);
        this.activity = $receiver;
        this.$context = $context;
        this.$vio = $vio;
    }

    @Override
    public Object invoke(Object view) {
        invoke((Button) view);
        return Unit.INSTANCE;
    }

    public final void invoke(Button $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // The updater gets this initializer rather than a context, so it reads $context at update
        // time.
        ViewBuildersKt.connect($receiver, this.activity.getBinder(), new CallLocateTextUpdater(this, $receiver));
        $receiver.setOnClickListener(new ScheduleCarClick(this));
    }
}
