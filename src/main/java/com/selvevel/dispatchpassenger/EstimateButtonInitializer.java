/*
 * Configures the estimate-cost button passed in as the Function1 receiver. It connects the button
 * to the activity's binder with EstimateButtonBinder for visibility, installs
 * EstimateClickListener, and adds vertical padding.
 */
package com.selvevel.dispatchpassenger;

import android.widget.Button;

import com.selvevel.dispatchpassenger.dsl.ViewBuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class EstimateButtonInitializer extends Lambda implements Function1 {
    final MainActivity activity;
    final Ref.ObjectRef contextRef;
    final Ref.BooleanRef optionsOpen;

    EstimateButtonInitializer(MainActivity activity, Ref.ObjectRef contextRef, Ref.BooleanRef optionsOpen) {
        super(1);
        this.activity = activity;
        this.contextRef = contextRef;
        this.optionsOpen = optionsOpen;
    }

    @Override
    public Object invoke(Object view) {
        invoke((Button) view);
        return Unit.INSTANCE;
    }

    public final void invoke(Button button) {
        Intrinsics.checkParameterIsNotNull(button, "$receiver");
        ViewBuildersKt.connect(button, this.activity.getBinder(), new EstimateButtonBinder(button));
        // The listener reaches the activity through this initializer's activity and uses it to
        // hide the keyboard on click.
        button.setOnClickListener(new EstimateClickListener(this));
        // dip converts 10 density-independent pixels to pixels for this screen, so 10 dp becomes
        // 20 px at density 2.0. Left and right padding are left unchanged.
        org.jetbrains.anko.PropertiesKt.setTopPadding(button, org.jetbrains.anko.PropertiesKt.dip(button.getContext(), 10));
        org.jetbrains.anko.PropertiesKt.setBottomPadding(button, org.jetbrains.anko.PropertiesKt.dip(button.getContext(), 10));
    }
}
