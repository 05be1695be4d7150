/*
 * Check for a required EditText that decides emptiness with ViewExtensionsKt.hasText. On failure
 * it both marks the field with the error and returns the same message, so a Validator counts it as
 * failing.
 */
package com.selvevel.dispatchpassenger.dsl;

import android.widget.EditText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewExtensionsKt;

final class RequiredFieldValidator extends Lambda<String> implements Function0<String> {

    final String errorMsg;
    final EditText editText;

    RequiredFieldValidator(EditText editText, String str) {
        super(0);
        this.editText = editText;
        this.errorMsg = str;
    }

    // Returns the error message when the field is empty, null otherwise
    @Override
    public final String invoke() {
        if (!ViewExtensionsKt.hasText(this.editText)) {
            this.editText.setError(this.errorMsg);
            return this.errorMsg;
        }
        return null;
    }
}
