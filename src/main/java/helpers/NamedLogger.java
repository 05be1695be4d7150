package helpers;

import lib.logging.Logger;

/**
 * toString prints the class name followed by getName in brackets.
 */
public abstract class NamedLogger extends SerializableLogger implements Logger {

    public abstract String getName();

    @Override
    public String toString() {
        return this.getClass().getName() + "(" + this.getName() + ")";
    }

}
