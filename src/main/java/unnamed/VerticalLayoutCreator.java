package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lib.ui.views.AnkoLinearLayout;

/**
 * Stateless creator shared through instance. Arity 1 matches Function1.
 */
final class VerticalLayoutCreator extends Lambda<AnkoLinearLayout> implements Function1<Context, AnkoLinearLayout> {
    public static final VerticalLayoutCreator instance;

    @Override
    public final AnkoLinearLayout invoke(Context ctx) {
        // A null context throws here, before any view is built.
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        AnkoLinearLayout layout = new AnkoLinearLayout(ctx);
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
