package lib.logging;

/**
 * A tag that a logging event may carry.
 */
public interface Marker {
}
