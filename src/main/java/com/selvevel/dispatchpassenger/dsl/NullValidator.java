/*
 * Default validate function for Validator. It always returns null, which callers read as no error,
 * so a fresh Validator reports success.
 */
package com.selvevel.dispatchpassenger.dsl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NullValidator extends Lambda implements Function0 {

    public static final NullValidator INSTANCE = new NullValidator();

    NullValidator() {
        super(0);
    }

    @Override
    public final Void invoke() {
        return null;
    }
}
