package com.selvevel.dispatchpassenger

class AddressUpdateRunnable(val joined: String) : Runnable {
    override fun run() {
        // Sets address and currentAddress alike and clears isRegistering.
        AppManager.updateState(AppManager.getState().copy(address = joined, isRegistering = false, currentAddress = joined))
    }
}
