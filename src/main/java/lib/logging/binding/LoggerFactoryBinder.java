package lib.logging.binding;

import lib.logging.LoggerFactory;

/**
 * Binds the library to the factory that serves its loggers.
 */
public interface LoggerFactoryBinder {

    LoggerFactory getLoggerFactory();

    String getLoggerFactoryClassName();
}
