/*
 * Marker event with no fields, posted to the EventBus by SecondPassAction.
 */
package com.selvevel.dispatchpassenger;

public final class SecondPassEvent {
}
