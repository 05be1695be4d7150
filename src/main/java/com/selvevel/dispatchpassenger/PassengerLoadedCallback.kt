/*
 * Callback for a loaded passenger record. When a record is present, its status, addresses, notes,
 * seats, requirement flags and coordinates are copied into state by direct assignment, not through
 * updateState.
 */
package com.selvevel.dispatchpassenger

import com.selvevel.dispatchpassenger.model.Passenger
import unnamed.AppUtilsKt.logDebug

object PassengerLoadedCallback : (String?, Passenger?) -> Unit {
    override fun invoke(id: String?, passenger: Passenger?) {
        logDebug("Passenger Loaded")
        if (passenger != null) {
            state = (
                    state.copy(
                            status = passenger.status,
                            address = passenger.address,
                            toAddress = passenger.toaddress,
                            notes = passenger.notes,
                            seats = passenger.seats,
                            reqWC = passenger.requireswc,
                            reqDog = passenger.requiresdog,
                            reqUA = passenger.requiresua,
                            lat = passenger.lat,
                            lon = passenger.lon
                    )
            )
        }
        // Runs whether or not a passenger arrived, passing StartupAction to updateUser.
        updateUser(StartupAction)
    }
}
