package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko._LinearLayout;

/**
 * Stateless creator shared through instance. Arity 1 matches Function1.
 */
final class VerticalLayoutCreator extends Lambda<_LinearLayout> implements Function1<Context, _LinearLayout> {
    public static final VerticalLayoutCreator instance;

    @Override
    public final _LinearLayout invoke(Context ctx) {
        // A null context throws here, before any view is built.
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        _LinearLayout layout = new _LinearLayout(ctx);
        layout.setOrientation(0);
        return layout;
    }

    VerticalLayoutCreator() {
        super(1);
    }

    static {
        instance = new VerticalLayoutCreator();
    }
}
