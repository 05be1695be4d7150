/*
 * A field check used as a validator. If ViewExtensionsKt.hasText reports false, it shows the error
 * on the EditText and returns the message. Otherwise it returns null, which FormValidator treats
 * as passing.
 */
package unnamed;

import android.widget.EditText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EditTextValidator extends Lambda<String> implements Function0<String> {
    final EditText editText;
    final String errorMessage;

    @Override
    public final String invoke() {
        if (!ViewExtensionsKt.hasText(this.editText)) {
            this.editText.setError(this.errorMessage);
            return this.errorMessage;
        } else {
            return null;
        }
    }

    EditTextValidator(EditText editText, String errorMessage) {
        super(0);
        this.editText = editText;
        this.errorMessage = errorMessage;
    }
}
