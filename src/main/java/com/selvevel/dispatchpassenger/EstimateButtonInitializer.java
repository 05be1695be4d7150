package com.selvevel.dispatchpassenger;

import android.view.View;
import android.widget.Button;

import com.selvevel.dispatchpassenger.dsl.ViewBuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Sets up the estimate button. Its visibility follows the dispatch state and a click starts an
 * estimate.
 */
final class EstimateButtonInitializer extends Lambda implements Function1 {
    final /* synthetic */ MainActivity $activity;
    final /* synthetic */ Ref.ObjectRef $context;
    final /* synthetic */ Ref.BooleanRef $vio;

    EstimateButtonInitializer(MainActivity $receiver, Ref.ObjectRef $context, Ref.BooleanRef $vio) {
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
        ViewBuildersKt.connect($receiver, this.$activity.getBinder(), new EstimateButtonBinder($receiver));
        // The listener reaches the activity through this initializer's $activity and uses it to
        // hide the keyboard on click.
        $receiver.setOnClickListener(new EstimateClickListener(this));
        org.jetbrains.anko.PropertiesKt.setTopPadding((View)$receiver, org.jetbrains.anko.PropertiesKt.dip($receiver.getContext(), 10));
        org.jetbrains.anko.PropertiesKt.setBottomPadding($receiver, org.jetbrains.anko.PropertiesKt.dip($receiver.getContext(), 10));
    }
}
