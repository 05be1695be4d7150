package lib.logging.event;

/**
 * One logging call, kept to be replayed later.
 */
public interface LogEvent {
}
