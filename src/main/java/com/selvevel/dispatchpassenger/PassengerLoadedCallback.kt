package com.selvevel.dispatchpassenger

import com.selvevel.dispatchpassenger.model.Passenger
import unnamed.logDebug

object PassengerLoadedCallback : (String?, Passenger?) -> Unit {
    override fun invoke(id: String?, passenger: Passenger?) {
        logDebug("Passenger Loaded")
        // With no stored passenger the current trip fields stay as they are.
        if (passenger != null) {
            AppManager.setState(
                    AppManager.getState().copy(
                            passengerstatenum = passenger.status,
                            address = passenger.address,
                            toaddress = passenger.toaddress,
                            notes = passenger.notes,
                            seats = passenger.seats,
                            requireswc = passenger.requireswc,
                            requiresdog = passenger.requiresdog,
                            requiresua = passenger.requiresua,
                            lat = passenger.lat,
                            lon = passenger.lon
                    )
            )
        }
        // Runs whether or not a passenger loaded, with StartupAction as the follow-up.
        updateUser(StartupAction)
    }
}
