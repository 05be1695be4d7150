/*
 * A named logger that forwards each call to whichever logger is active. That is the delegate once
 * setDelegate has supplied one, otherwise NOPLogger or a lazily created SubstituteLogger that
 * queues events. logEvent separately passes a ready-made event to the delegate's public
 * log(LogEvent) method, found through reflection. Equality and hash code depend only on the name.
 */
package helpers;

import lib.logging.Logger;
import lib.logging.event.LogEvent;
import event.LoggingEvent;
import event.SubstituteLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Queue;

public class ProxyLogger implements Logger {

    /**
     * It is volatile, so a delegate set on one thread is seen by the next logging call on any
     * other thread.
     */
    private volatile Logger delegate;
    /**
     * Null means the lookup has not run yet. After the first lookup the answer is kept for the
     * life of this proxy, even if setDelegate later installs another delegate.
     */
    private Boolean logMethodAvailable;
    private Method logMethod;
    private  SubstituteLogger substitute;
    private final String name;
    private Queue<LoggingEvent> eventQueue;

    /**
     * When true and no delegate is set, calls are dropped through NOPLogger instead of being
     * queued.
     */
    private final boolean useNopLogger;


    public ProxyLogger(String name, Queue<LoggingEvent> eventQueue, boolean useNopLogger) {
        this.name = name;
        this.eventQueue = eventQueue;
        this.useNopLogger = useNopLogger;
    }

    /**
     * Created on first use, and it shares the repository's queue passed in at construction.
     */
    private Logger getSubstitute() {
        if(this.substitute == null) {
            this.substitute = new SubstituteLogger(this, eventQueue);
        }
        return this.substitute;
    }

    /**
     * The delegate always wins, and the NOP or substitute fallback applies only while it is null.
     */
    Logger getActiveLogger() {
        if(this.delegate != null) {
            return this.delegate;
        } else {
            return this.useNopLogger ? NOPLogger.instance: this.getSubstitute();
        }
    }

    /**
     * If the delegate has no such method, the event is ignored. Reflection failures, including
     * exceptions thrown by the delegate's log method, are swallowed, so the event is lost without
     * notice.
     */
    public void logEvent(LogEvent event) {
        if(this.hasLogMethod()) {
            try {
                this.logMethod.invoke(this.delegate, event);
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                // ignore
            }
        }
    }

    public void setDelegate(Logger delegate) {
            this.delegate = delegate;
    }


    @Override
    public void trace(String msg) {
        this.getActiveLogger().trace(msg);
    }

    @Override
    public void info(String format, Object arg) {
        this.getActiveLogger().info(format, arg);
    }

    @Override
    public void warn(String format, Object arg1, Object arg2) {
        this.getActiveLogger().warn(format, arg1, arg2);
    }

    @Override
    public void info(String msg, Throwable t) {
        this.getActiveLogger().info(msg, t);
    }

    @Override
    public void error(String format, Object... arguments) {
        this.getActiveLogger().error(format, arguments);
    }

    public String getName() {
        return this.name;
    }

    @Override
    public void info(String msg) {
        this.getActiveLogger().info(msg);
    }

    // Looks up the delegate's "log" method once and caches whether it exists
    public boolean hasLogMethod() {
        if (logMethodAvailable != null) return logMethodAvailable;
        try {
            // getMethod finds only public methods, inherited ones included, whose single parameter
            // is exactly LogEvent.
            this.logMethod = this.delegate.getClass().getMethod("log", LogEvent.class);
            logMethodAvailable = true;
        } catch (NoSuchMethodException noSuchMethodException) {
            logMethodAvailable = false;
        }
        return logMethodAvailable;
    }

    /**
     * Returns false while the delegate is null, because instanceof never matches null.
     */
    public boolean isDelegateNOP() {
        return this.delegate instanceof NOPLogger;
    }

    public boolean isDelegateNull() {
        return this.delegate == null;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        // The check requires the exact class, so an instance of a subclass is never equal to a
        // ProxyLogger, even with the same name.
        if(o != null && ProxyLogger.class == o.getClass()) {
            ProxyLogger other = (ProxyLogger)o;
            return this.name.equals(other.name);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }


}
