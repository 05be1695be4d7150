/*
 * Shared do-nothing default for StateBinder.toState. It accepts any value, including null, ignores
 * it and returns Unit, so an unconfigured binder leaves the state untouched.
 */
package com.selvevel.dispatchpassenger.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpToStateAction extends Lambda implements Function1 {

    public static final NoOpToStateAction INSTANCE = new NoOpToStateAction();

    NoOpToStateAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        execute(obj);
        return Unit.INSTANCE; }

    public final void execute(Object obj) {
    }
}
