/*
 * Decorates a zero-argument validation function for one EditText. It runs the wrapped check and
 * returns its result unchanged, so callers still see null for success and a message for failure.
 */
package com.selvevel.dispatchpassenger.dsl;

import android.widget.EditText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ErrorSettingValidator extends Lambda<String> implements Function0<String> {

    final EditText editText;
    final Function0 validate;

    ErrorSettingValidator(EditText editText, Function0 validate) {
        super(0);
        this.editText = editText;
        this.validate = validate;
    }

    // Shows the returned error message on the field, if any
    @Override
    public final String invoke() {
        // A result that is neither a String nor null makes this cast throw ClassCastException.
        String str = (String) this.validate.invoke();
        if (str != null) {
            this.editText.setError(str);
        }
        return str;
    }
}
