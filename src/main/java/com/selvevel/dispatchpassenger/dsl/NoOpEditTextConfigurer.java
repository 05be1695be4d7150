/*
 * Shared do-nothing configuration action for an EditText. The untyped invoke casts its argument
 * and calls the typed overload, which only checks for non-null before Unit is returned.
 */
package com.selvevel.dispatchpassenger.dsl;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpEditTextConfigurer extends Lambda implements Function1 {

    public static final NoOpEditTextConfigurer INSTANCE = new NoOpEditTextConfigurer();

    NoOpEditTextConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument passes this cast but then fails the null check in the typed overload.
        invoke((EditText) obj);
        return Unit.INSTANCE; }

    public final void invoke(EditText receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    }
}
