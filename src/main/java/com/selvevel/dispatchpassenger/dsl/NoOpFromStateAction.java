/*
 * Shared function that accepts any value, does nothing and returns Unit. StateBinder uses it as
 * the default fromState, so an unset binder ignores the state it is given.
 */
package com.selvevel.dispatchpassenger.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpFromStateAction extends Lambda implements Function1 {

    public static final NoOpFromStateAction INSTANCE = new NoOpFromStateAction();

    NoOpFromStateAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        execute(obj);
        return Unit.INSTANCE; }

    public final void execute(Object obj) {
    }
}
