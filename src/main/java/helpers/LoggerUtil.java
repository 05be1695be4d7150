/*
 * Static helpers that write diagnostics to standard error and read system properties without
 * failing when access is denied.
 */
package helpers;

public final class LoggerUtil {

    public static final void printMessage(String message) {
        System.err.println("SLF4J: " + message);
    }

    /**
     * A null throwable throws NullPointerException after the first two lines have already been
     * printed.
     */
    public static final void printException(String message, Throwable throwable) {
        System.err.println(message);
        System.err.println("Reported exception:");
        throwable.printStackTrace();

    }

    /**
     * Matching ignores case, so "TRUE" is true, while " true" with a space or a missing property
     * is false.
     */
    public static boolean isSystemPropertyTrue(String key) {
        String value = getSystemProperty(key);
        if (value == null) {
            return false;
        }
        return value.equalsIgnoreCase("true");
    }

    /**
     * A SecurityException is swallowed, so a property the code may not read looks the same as one
     * that is unset.
     */
    public static String getSystemProperty(String key) {
        if (key == null) {
            throw new IllegalArgumentException("null input");
        }

        String val = null;
        try {
            val = System.getProperty(key);
        } catch (SecurityException e) {
            // ignore
        }

        return val;
    }

}
