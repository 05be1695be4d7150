/*
 * Configuration action for a TextWatcherAdapter. Applying it to an adapter registers an
 * OnTextChangedAdapter that sends the text of each change to the stored event function.
 */
package com.selvevel.dispatchpassenger.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TextWatcherConfigurer extends Lambda implements Function1 {

    final Function1 event;

    TextWatcherConfigurer(Function1 event) {
        super(1);
        this.event = event;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((TextWatcherAdapter) obj);
        return Unit.INSTANCE; }

    public final void invoke(TextWatcherAdapter receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // This replaces any onTextChanged handler already set on the receiver.
        receiver.onTextChanged(new OnTextChangedAdapter(this));
    }
}
