/*
 * A logger factory that keeps one ProxyLogger per name, and every proxy shares one event queue.
 * getLogger, clear and getLoggerList synchronize on the repository. postInitialize changes only
 * the proxies created afterwards: each proxy keeps the flag it was built with, so earlier proxies
 * go on queueing events.
 */
package helpers;

import lib.logging.Logger;
import lib.logging.LoggerFactory;
import event.LoggingEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

public class LoggerRepository implements LoggerFactory {

    boolean postInitialized = false;
    final Map<String, ProxyLogger> loggerMap = new HashMap<String, ProxyLogger>();
    final LinkedBlockingQueue<LoggingEvent> eventQueue = new LinkedBlockingQueue<LoggingEvent>();

    /**
     * Repeated requests for the same name return the same proxy instance until clear is called.
     */
    @Override
    public synchronized  Logger getLogger(String name) {
        ProxyLogger logger = loggerMap.get(name);
        if(logger == null) {
            logger = new ProxyLogger(name, eventQueue, postInitialized);
            loggerMap.put(name, logger);
        }
        return logger;
    }

    /**
     * Proxies handed out earlier stay usable and still refer to the emptied queue.
     */
    public synchronized void clear() {
        loggerMap.clear();
        eventQueue.clear();
    }

    public LinkedBlockingQueue<LoggingEvent> getEventQueue() {
        return eventQueue;
    }

    /**
     * Returns a copy, so callers can iterate it while other threads add loggers.
     */
    public synchronized List<ProxyLogger> getLoggerList() {
        return new ArrayList<ProxyLogger>(loggerMap.values());
    }

    public void postInitialize() {
        postInitialized = true;
    }

}
