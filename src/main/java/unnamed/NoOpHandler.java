/*
 * A shared one-argument function that ignores its argument and returns Unit. It is ActionPair's
 * default before action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpHandler extends Lambda implements Function1 {
    public static final NoOpHandler instance;

    @Override
    public Object invoke(Object value) {
        this.perform(value);
        return Unit.INSTANCE;
    }

    public final void perform(Object it) {
    }

    NoOpHandler() {
        super(1);
    }

    static {
        instance = new NoOpHandler();
    }
}
