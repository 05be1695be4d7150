package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko._LinearLayout;

/**
 * A shared factory function that builds a _LinearLayout with horizontal orientation for a given
 * Context. A null context is rejected by the parameter check. SeparatorsKt keeps this instance in
 * a static field.
 */
final class HorizontalLayoutCreator extends Lambda<_LinearLayout> implements Function1<Context, _LinearLayout> {
    public static final HorizontalLayoutCreator instance;

    @Override
    public final _LinearLayout invoke(Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        _LinearLayout layout = new _LinearLayout(ctx);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }

    HorizontalLayoutCreator() {
        super(1);
    }

    static {
        instance = new HorizontalLayoutCreator();
    }
}
