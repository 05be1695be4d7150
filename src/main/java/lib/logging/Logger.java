package lib.logging;

/**
 * The logging calls that the library's loggers take.
 */
public interface Logger {

    void trace(String msg);

    void info(String msg);

    void info(String format, Object arg);

    void info(String msg, Throwable t);

    void warn(String format, Object arg1, Object arg2);

    void error(String format, Object... arguments);
}
