package lib.logging;

/**
 * Hands out a logger for a name.
 */
public interface LoggerFactory {

    Logger getLogger(String name);
}
