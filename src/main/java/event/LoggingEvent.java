/*
 * A mutable record of one logging call: level, marker, logger name and proxy, thread, message,
 * arguments, timestamp and throwable. SubstituteLogger creates each one and fills it through the
 * setters. Only the proxy logger can be read back here, while the other fields stay
 * package-private.
 */
package event;

import lib.logging.Marker;
import lib.logging.event.Level;
import lib.logging.event.LogEvent;
import helpers.ProxyLogger;

public class LoggingEvent implements LogEvent {
    Level level;
    Marker marker;
    String loggerName;
    ProxyLogger logger;
    String threadName;

    String message;
    Object[] arguments;
    long timeStamp;
    Throwable throwable;

    public ProxyLogger getLogger() {
        return logger;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public void setLogger(ProxyLogger logger) {
        this.logger = logger;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public void setLoggerName(String loggerName) {
        this.loggerName = loggerName;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public void setArguments(Object[] arguments) {
        this.arguments = arguments;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }
}
