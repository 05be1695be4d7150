package com.selvevel.dispatchpassenger.dsl;

import android.content.Context;
import android.widget.LinearLayout;

import org.jetbrains.anko._LinearLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a new _LinearLayout for the given context on every call. A null context fails the check.
 */
final class LinearLayoutCreator extends Lambda<_LinearLayout> implements Function1<Context, _LinearLayout> {

    public static final LinearLayoutCreator INSTANCE = new LinearLayoutCreator();

    LinearLayoutCreator() {
        super(1);
    }

    @Override
    public final _LinearLayout invoke(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        _LinearLayout layout = new _LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // Each call returns a separate instance, never a shared one.
        return layout;
    }
}
