/*
 * A shared one-argument function that takes a LinearLayout and does nothing with it apart from a
 * null check. SeparatorsKt uses it as the default init for a separator.
 */
package unnamed;

import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyLayoutInitializer extends Lambda implements Function1 {
    public static final EmptyLayoutInitializer instance;

    @Override
    public Object invoke(Object value) {
        // The cast throws ClassCastException if the argument is not a LinearLayout.
        this.initLayout((LinearLayout) value);
        return Unit.INSTANCE;
    }

    public final void initLayout(LinearLayout layout) {
        Intrinsics.checkParameterIsNotNull(layout, "$receiver");
    }

    EmptyLayoutInitializer() {
        super(1);
    }

    static {
        instance = new EmptyLayoutInitializer();
    }
}
