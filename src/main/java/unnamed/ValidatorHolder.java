/*
 * Holds one validator function for FormValidator. It starts as NoErrorProvider, which always
 * passes, and the setter rejects null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ValidatorHolder {
    private Function0<String> validator = NoErrorProvider.instance;

    public final Function0<String> getValidator() {
        return this.validator;
    }

    public final void setValidator(Function0<String> validator) {
        Intrinsics.checkParameterIsNotNull(validator, "<set-?>");
        this.validator = validator;
    }
}
