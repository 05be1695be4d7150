/*
 * A shared one-argument function that ignores its argument and returns Unit. It is ActionPair's
 * default after action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function1 {
    public static final NoOpAction instance;

    @Override
    public Object invoke(Object value) {
        this.perform(value);
        return Unit.INSTANCE;
    }

    public final void perform(Object it) {
    }

    NoOpAction() {
        super(1);
    }

    static {
        instance = new NoOpAction();
    }
}
