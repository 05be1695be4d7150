package com.selvevel.dispatchpassenger;

/**
 * Holds no fields or methods and carries no state or behavior.
 */
public final class Placeholder {
}
