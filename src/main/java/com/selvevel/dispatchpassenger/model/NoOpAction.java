/*
 * A shared Function0 whose invoke does nothing and returns kotlin.Unit, for callers that need an
 * action with no effect.
 */
package com.selvevel.dispatchpassenger.model;

/**
 * Action that does nothing.
 */
final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public final void perform() {
    }

    @Override
    public Object invoke() {
        perform();
        return kotlin.Unit.INSTANCE;
    }


    NoOpAction() {
        // Arity 0 matches Function0.
        super(0);
    }
}
