/*
 * Adds spacer layouts to a parent _LinearLayout. A new vertical layout is created with the
 * parent's context, given a height in dip, added to the parent, and then handed to a
 * caller-supplied init function.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.PropertiesKt;
import org.jetbrains.anko.ViewsKt;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;

public final class SeparatorsKt {
    private static final Function1<Context, _LinearLayout> creator;

    /**
     * Adds a linear layout of the given height (in dip) to the parent layout as a separator
     * and applies {@code init} to it.
     */
    public static final LinearLayout addSeparator(_LinearLayout parent, int separatorHeight, Function1<? super LinearLayout, Unit> init) {
        Intrinsics.checkParameterIsNotNull(parent, "$this$separator");
        Intrinsics.checkParameterIsNotNull(init, "init");
        Function1<Context, _LinearLayout> factory = ViewsKt.getVERTICAL_LAYOUT_FACTORY();
        AnkoInternals internals = AnkoInternals.INSTANCE;
        View view = factory.invoke(internals.wrapContextIfNeeded(internals.getContext(parent), 0));
        View separatorView = (_LinearLayout) view;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // dip converts the height from density-independent units to pixels for this context's
        // display. The width stays wrap_content.
        params.height = PropertiesKt.dip(separatorView.getContext(), separatorHeight);
        separatorView.setLayoutParams(params);
        // The view is attached before init runs, so init works on a layout that already has a
        // parent.
        AnkoInternals.INSTANCE.addView(parent, view);
        LinearLayout layout = (LinearLayout) view;
        init.invoke(layout);
        return layout;
    }

    /**
     * If bit 2 of mask is set, the supplied init is replaced by the empty initializer.
     * separatorHeight is always passed through unchanged.
     */
    public static LinearLayout addSeparator$default(_LinearLayout parent, int separatorHeight, Function1 init, int mask, Object marker) {
        if ((mask & 2) != 0) {
            init = EmptyLayoutInitializer.instance;
        }

        return addSeparator(parent, separatorHeight, init);
    }

    static {
        creator = HorizontalLayoutCreator.instance;
    }
}
