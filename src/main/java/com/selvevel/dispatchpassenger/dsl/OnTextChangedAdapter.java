/*
 * Bridges the four-argument onTextChanged callback of TextWatcherAdapter to the one-argument event
 * held by a TextWatcherConfigurer. Only the current text is passed on; the start, before and count
 * values are unboxed and then ignored.
 */
package com.selvevel.dispatchpassenger.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OnTextChangedAdapter extends Lambda implements Function4 {

    final TextWatcherConfigurer configurer;

    OnTextChangedAdapter(TextWatcherConfigurer textWatcherConfigurer) {
        super(4);
        this.configurer = textWatcherConfigurer;
    }

    @Override
    public Object invoke(Object charSequence, Object num1, Object num2,
            Object num3) {
        // The boxed position arguments are unboxed through Number, so a null one would throw
        // NullPointerException before the event runs.
        invoke((CharSequence) charSequence, ((Number) num1).intValue(), ((Number) num2).intValue(),
                ((Number) num3).intValue());
        return Unit.INSTANCE;
    }

    // Forwards the changed text as a String to the configured event
    public final void invoke(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkParameterIsNotNull(charSequence, "s");
        this.configurer.event.invoke(charSequence.toString());
    }
}
