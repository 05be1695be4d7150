package com.selvevel.dispatchpassenger

class ToAddressCallback(val builder: ToAddressFieldSetup) : (String?) -> Unit {
    override fun invoke(selection: String?) {
        // A new destination voids the quote: distance, duration and fare reset to zero.
        if (AppManager.hasFare(AppManager.getState())) {
            a.b.e.L.a(builder.owner.lyMain!!)
            AppManager.updateState(AppManager.getState().copy(toaddress = selection, distance = 0L, duration = 0L, fare = 0.0))
        }
    }
}
