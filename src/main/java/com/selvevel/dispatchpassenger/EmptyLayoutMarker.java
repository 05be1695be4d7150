package com.selvevel.dispatchpassenger;

/**
 * Has no members; only the type itself carries meaning.
 */
public final class EmptyLayoutMarker {
}
