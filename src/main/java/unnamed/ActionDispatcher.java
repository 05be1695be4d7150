/*
 * Runs a list of before/after action pairs over one value, in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ActionDispatcher<T> {
    private final List<ActionPair<T>> actions = new ArrayList<>();

    /**
     * The live list is returned, so callers register pairs by adding to it directly.
     */
    public final List<ActionPair<T>> getActions() {
        return this.actions;
    }

    public final void dispatchAfter(T value) {
        for (ActionPair<T> action : this.actions) {
            action.getAfterAction().invoke(value);
        }

    }

    /**
     * The same value is returned unchanged, so a caller can wrap an expression: the before actions
     * run and the value passes through.
     */
    public final T dispatchBefore(T value) {
        for (ActionPair<T> action : this.actions) {
            action.getBeforeAction().invoke(value);
        }

        return value;
    }
}
