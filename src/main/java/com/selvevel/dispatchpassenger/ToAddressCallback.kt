/*
 * Applies a destination choice only when state.hasFare() is true. It then animates the main layout
 * and zeroes the distance, time and fare estimates along with setting the new toAddress.
 */
package com.selvevel.dispatchpassenger

import unnamed.animateContent

class ToAddressCallback(val builder: ToAddressFieldSetup) : (String?) -> Unit {
    override fun invoke(selection: String?) {
        if (state.hasFare()) {
            builder.activity.lyMain!!.animateContent()
            updateState(state.copy(toAddress = selection, estimatedDistance = 0L, estimatedTime = 0L, estimatedFare = 0.0))
        }
    }
}
