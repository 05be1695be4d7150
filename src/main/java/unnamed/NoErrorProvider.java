/*
 * A shared zero-argument function that always returns null. ValidatorHolder uses it as its
 * default, so a holder passes until a real validator is set.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoErrorProvider extends Lambda implements Function0 {
    public static final NoErrorProvider instance;

    @Override
    public final Void invoke() {
        return null;
    }

    NoErrorProvider() {
        super(0);
    }

    static {
        instance = new NoErrorProvider();
    }
}
