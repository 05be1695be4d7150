package com.selvevel.dispatchpassenger

class AddressUpdateRunnable(val joined: String) : Runnable {
    override fun run() {
        // Sets address and geolocAddress alike and clears working.
        updateState(state.copy(address = joined, working = false, geolocAddress = joined))
    }
}
