/*
 * A one-argument function that forwards its argument to a wrapped function and always returns
 * Unit. Whatever the wrapped function returns is discarded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DelegatingCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    final Function1 delegate;

    @Override
    public Unit invoke(Object value) {
        this.perform(value);
        return Unit.INSTANCE;
    }

    public final void perform(Object it) {
        this.delegate.invoke(it);
    }

    DelegatingCallback(Function1 delegate) {
        super(1);
        this.delegate = delegate;
    }
}
