/*
 * Holds one validation function that returns null for success or an error message for failure. It
 * starts as NullValidator, so an unconfigured Validator returns null.
 */
package com.selvevel.dispatchpassenger.dsl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Validator {

    private Function0<String> validate = NullValidator.INSTANCE;

    public final Function0<String> getValidate() {
        return this.validate;
    }

    public final void setValidate(Function0<String> validate) {
        Intrinsics.checkParameterIsNotNull(validate, "<set-?>");
        this.validate = validate;
    }

}
