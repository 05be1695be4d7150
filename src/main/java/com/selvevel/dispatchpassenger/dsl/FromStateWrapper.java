/*
 * Forwards each invoked value to the stored fromState function and always returns Unit.INSTANCE,
 * discarding what that function returned. Its behaviour is the same as FromStateForwarder's.
 */
package com.selvevel.dispatchpassenger.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FromStateWrapper extends Lambda implements Function1 {

    final Function1 fromState;

    FromStateWrapper(Function1 fromState) {
        super(1);
        this.fromState = fromState;
    }

    @Override
    public Object invoke(Object obj) {
        execute(obj);
        return Unit.INSTANCE;
    }

    public final void execute(Object obj) {
        this.fromState.invoke(obj);
    }
}
