/*
 * A shared one-argument function that ignores a String and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpStringAction extends Lambda implements Function1 {
    public static final NoOpStringAction instance;

    /**
     * A non-String argument fails the cast with ClassCastException before the empty overload is
     * reached.
     */
    @Override
    public Object invoke(Object value) {
        this.invoke((String) value);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
    }

    NoOpStringAction() {
        super(1);
    }

    static {
        instance = new NoOpStringAction();
    }
}
