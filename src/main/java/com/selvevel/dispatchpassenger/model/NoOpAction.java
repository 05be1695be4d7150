package com.selvevel.dispatchpassenger.model;

/**
 * Action that does nothing.
 */
final class NoOpAction extends d.c.b.e_2 implements d.c.a.a_2 {
    /**
     * Shared stateless instance; invoke does nothing and returns a fixed value.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    public final void perform() {
    }

    @Override
    public Object invoke() {
        perform();
        return d.g_2.a;
    }


    NoOpAction() {
        super(0);
    }
}
