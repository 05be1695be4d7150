package com.selvevel.dispatchpassenger.dsl;

import android.content.Context;

import g.a.a.ab;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a new ab for the given context on every call. A null context fails the check.
 */
final class LinearLayoutCreator extends Lambda<ab> implements Function1<Context, ab> {

    public static final LinearLayoutCreator INSTANCE = new LinearLayoutCreator();

    LinearLayoutCreator() {
        super(1);
    }

    @Override
    public final ab invoke(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        ab layout = new ab(context);
        // 0 = horizontal orientation
        layout.setOrientation(0);
        // Each call returns a separate instance, never a shared one.
        return layout;
    }
}
