/*
 * Adapts a one-argument function to a Function1 that always returns Unit. invoke passes its
 * argument to the wrapped function and drops that function's result.
 */
package com.selvevel.dispatchpassenger.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FromStateForwarder extends Lambda implements Function1 {

    final Function1 fromState;

    FromStateForwarder(Function1 fromState) {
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
