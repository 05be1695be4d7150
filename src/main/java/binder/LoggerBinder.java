package binder;

import lib.logging.LoggerFactory;
import lib.logging.binding.LoggerFactoryBinder;
import helpers.LoggerRepository;

/**
 * Eagerly created singleton. Its single LoggerRepository is built once in the private
 * constructor and returned on every call.
 */
public class LoggerBinder implements LoggerFactoryBinder {

    private static final LoggerBinder instance = new LoggerBinder();

    public static String version = "1.6.99";

    /**
     * Resolved once when the class loads. The name reported is the class this binder instantiates.
     */
    private static final String loggerFactoryClassName = LoggerRepository.class.getName();

    private final LoggerFactory loggerFactory;

    private LoggerBinder() {
        loggerFactory = new LoggerRepository();
    }

    public static final LoggerBinder getSingleton() {
        return instance;
    }

    public LoggerFactory getLoggerFactory() {
        return loggerFactory;
    }

    public String getLoggerFactoryClassName() {
        return loggerFactoryClassName;
    }


}
