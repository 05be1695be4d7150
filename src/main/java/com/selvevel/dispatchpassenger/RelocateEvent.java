package com.selvevel.dispatchpassenger;

/**
 * Posted by locateMe to have the main screen locate the passenger again. Has no members; only the
 * type itself carries meaning.
 */
public final class RelocateEvent {
}
