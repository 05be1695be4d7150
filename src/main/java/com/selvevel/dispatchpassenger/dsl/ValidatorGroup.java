package com.selvevel.dispatchpassenger.dsl;

import java.util.ArrayList;
import java.util.List;

public final class ValidatorGroup {

    private final List<Validator> validators = new ArrayList<>();

    public final List<Validator> getValidators() {
        return this.validators;
    }

    // Runs every validator, even after a failure, and reports whether all passed
    public final boolean validate() {
        boolean allValid = true;
        // An empty group returns true. Every failing field gets to run, and so can set its error.
        for (Validator validate : this.validators) {
            // A non-null result is an error message, which means the check failed.
            if (validate.getValidate().invoke() != null) {
                allValid = false;
            }
        }
        return allValid;
    }
}
