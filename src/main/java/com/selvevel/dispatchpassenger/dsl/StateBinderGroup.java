/*
 * Fans one state object out to an ordered list of StateBinders. fromState calls each binder's
 * fromState, and toState calls each binder's toState and returns the object it received.
 */
package com.selvevel.dispatchpassenger.dsl;

import java.util.ArrayList;
import java.util.List;

public final class StateBinderGroup<T> {

    private final List<StateBinder<T>> binders = new ArrayList<>();

    public final void fromState(T state) {
        for (StateBinder<T> binder : this.binders) {
            binder.getFromState().invoke(state);
        }
    }

    /**
     * Returns the live list, so binders are registered by adding to it directly.
     */
    public final List<StateBinder<T>> getBinders() {
        return this.binders;
    }

    public final T toState(T to) {
        for (StateBinder<T> binder : this.binders) {
            binder.getToState().invoke(to);
        }
        return to;
    }

}
