/*
 * Replaces state.address with the given value, including null.
 */
package com.selvevel.dispatchpassenger

object SetAddressAction : (String?) -> Unit {
    override fun invoke(addr: String?) {
        updateState(state.copy(address = addr))
    }
}
