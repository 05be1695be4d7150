package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FormValidator {
    private final List<ValidatorHolder> validators = new ArrayList<>();

    public final List<ValidatorHolder> getValidators() {
        return this.validators;
    }

    // Runs every validator so each one can show its error; valid only when none returned an error
    public final boolean validateAll() {
        boolean valid = true;

        // No validator is skipped after a failure. An empty list gives true.
        for (ValidatorHolder holder : this.validators) {
            if (holder.getValidator().invoke() != null) {
                valid = false;
            }
        }

        return valid;
    }
}
