package com.selvevel.dispatchpassenger;

/**
 * Posted by logout to send the main screen back to login. Holds no fields or methods.
 */
public final class LogoutEvent {
}
