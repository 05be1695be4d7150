package com.selvevel.dispatchpassenger

/**
 * Restarts listeners and timers, then clears working before locating the user.
 */
object StartupAction : () -> Unit {
    override fun invoke() {
        listenMe()
        initTimers()
        updateState(state.copy(working = false))
        locateMe()
    }
}
