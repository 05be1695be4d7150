/*
 * Checks LoggerRepository as given by LoggerBinder. getLogger hands out one ProxyLogger per name,
 * and each logging call becomes a LoggingEvent in the factory's shared queue until a delegate is
 * set. After postInitialize, loggers made later drop their calls, while those made earlier still
 * queue. RecordingLogger stands in as a delegate and records only events passed to log and calls
 * to getName.
 */
package event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import binder.LoggerBinder;
import helpers.LoggerRepository;
import helpers.NOPLogger;
import helpers.ProxyLogger;
import java.util.ArrayList;
import java.util.List;
import lib.logging.Logger;
import lib.logging.event.Level;
import lib.logging.event.LogEvent;
import org.junit.Test;

public class LoggingLibraryTest {

    /** Records the calls that reach it, and the events replayed to it. */
    public static class RecordingLogger extends NOPLogger {
        /**
         * Calls in the order they arrive: LogEvent objects from log, and "name" from getName.
         */
        final List<Object> calls = new ArrayList<>();

        public void log(LogEvent event) {
            calls.add(event);
        }

        @Override
        public String getName() {
            // Recorded too, so a call made by the proxy would show up in the list.
            calls.add("name");
            return "recording";
        }
    }

    @Test
    public void binderFactoryQueuesCallsPerNameUntilADelegateIsSet() {
        // Cast so the test can read the shared event queue.
        LoggerRepository factory = (LoggerRepository) LoggerBinder.getSingleton().getLoggerFactory();
        Logger logger = factory.getLogger("ride");
        assertSame(logger, factory.getLogger("ride"));

        logger.info("car {}", 7);
        logger.warn("late {} {}", 1, 2);
        List<LoggingEvent> queued = new ArrayList<>(factory.getEventQueue());
        assertEquals(2, queued.size());
        assertSame(logger, queued.get(0).getLogger());
        assertEquals(Level.INFO, queued.get(0).level);
        assertEquals("car {}", queued.get(0).message);
        // Arguments are kept as given, not formatted into the message.
        assertEquals(7, queued.get(0).arguments[0]);
        assertEquals(Level.WARN, queued.get(1).level);

        RecordingLogger delegate = new RecordingLogger();
        ((ProxyLogger) logger).setDelegate(delegate);
        ((ProxyLogger) logger).logEvent(queued.get(0));
        // With a delegate set, calls no longer queue; error reaches the delegate's inherited
        // no-op, so the recorded list still holds only the replayed event.
        logger.error("gone");
        assertEquals(2, factory.getEventQueue().size());
        assertEquals(1, delegate.calls.size());
        assertSame(queued.get(0), delegate.calls.get(0));
    }

    @Test
    public void afterPostInitializeNewLoggersDropCallsWhileEarlierOnesKeepQueuing() {
        // A fresh repository, with its own queue, separate from the binder's.
        LoggerRepository factory = new LoggerRepository();
        Logger early = factory.getLogger("early");
        // Loggers made before this call keep queuing; those made after it drop every call.
        factory.postInitialize();
        Logger late = factory.getLogger("late");

        late.info("dropped");
        late.error("dropped {}", 1);
        assertTrue(factory.getEventQueue().isEmpty());
        early.trace("kept");
        // The kept trace call is now the head of the queue.
        assertEquals(Level.TRACE, factory.getEventQueue().peek().level);
        assertEquals("helpers.NOPLogger(NOP)", NOPLogger.instance.toString());
    }
}
