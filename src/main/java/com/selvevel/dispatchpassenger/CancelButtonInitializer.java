package com.selvevel.dispatchpassenger;

import android.widget.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Sets up the cancel button. It has no state binding, only a click that opens a confirmation
 * dialog.
 */
final class CancelButtonInitializer extends Lambda implements Function1 {
    final /* synthetic */ MainActivity $activity;
    final /* synthetic */ Ref.ObjectRef $context;
    final /* synthetic */ Ref.BooleanRef $vio;

    CancelButtonInitializer(MainActivity $receiver, Ref.ObjectRef $context, Ref.BooleanRef $vio) {
        super(1);
        this.$activity = $receiver;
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
        // The listener reaches $activity and $context through this initializer when clicked.
        $receiver.setOnClickListener(new CancelClickListener2(this));
    }
}
