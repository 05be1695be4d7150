package event;

import lib.logging.Logger;
import lib.logging.Marker;
import lib.logging.event.Level;
import helpers.ProxyLogger;

import java.util.Queue;

public class SubstituteLogger implements Logger {

    ProxyLogger delegate;
    String name;
    Queue<LoggingEvent> eventQueue;


    /**
     * The name is read from the proxy once, here, and reused for every event this logger records.
     */
    public SubstituteLogger(ProxyLogger delegate, Queue<LoggingEvent> eventQueue) {
        this.delegate = delegate;
        this.name = delegate.getName();
        this.eventQueue = eventQueue;
    }

    /**
     * The timestamp and thread name are taken at call time, so they describe the original call
     * rather than the moment the queue is read. The event is appended with add, which throws
     * instead of blocking if a bounded queue is full.
     */
    private void enqueueEvent(Level level, Marker marker, String message, Object[] args, Throwable throwable) {
        LoggingEvent event = new LoggingEvent();
        event.setTimeStamp(System.currentTimeMillis());
        event.setLevel(level);
        event.setLogger(delegate);
        event.setLoggerName(name);
        event.setMarker(marker);
        event.setMessage(message);
        event.setArguments(args);
        event.setThrowable(throwable);
        event.setThreadName(Thread.currentThread().getName());
        eventQueue.add(event);
    }

    /**
     * The calls in this class carry no marker, so this overload always records a null marker.
     */
    private void enqueueEvent(Level level, String message, Object[] args, Throwable throwable) {
        enqueueEvent(level, null, message, args, throwable);
    }

    @Override
    public void trace(String msg) {
        enqueueEvent(Level.TRACE, msg, null, null);
    }

    @Override
    public void info(String format, Object arg) {
        // A single argument is wrapped in a one-element array, so every event stores its arguments
        // the same way.
        enqueueEvent(Level.INFO, format, new Object[]{arg}, null);
    }

    @Override
    public void warn(String format, Object arg1, Object arg2) {
        enqueueEvent(Level.WARN, format, new Object[]{arg1, arg2}, null);
    }

    @Override
    public void info(String msg, Throwable t) {
        enqueueEvent(Level.INFO, msg, null, t);
    }

    @Override
    public void error(String format, Object... arguments) {
        enqueueEvent(Level.ERROR, format, arguments, null);
    }


    @Override
    public void info(String msg) {
        enqueueEvent(Level.INFO, msg, null, null);
    }

}
