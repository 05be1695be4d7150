/*
 * Wraps a toState function as a Function1 that forwards its argument unchanged, ignores the
 * wrapped function's return value and always yields Unit.
 */
package com.selvevel.dispatchpassenger.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ToStateForwarder extends Lambda implements Function1 {

    final Function1 toState;

    ToStateForwarder(Function1 toState) {
        super(1);
        this.toState = toState;
    }

    @Override
    public Object invoke(Object obj) {
        execute(obj);
        return Unit.INSTANCE; }

    public final void execute(Object obj) {
        this.toState.invoke(obj);
    }
}
