/*
 * The severities a logging event carries, from ERROR down to TRACE.
 */
package lib.logging.event;

public enum Level {
    ERROR, WARN, INFO, TRACE
}
