package com.selvevel.dispatchpassenger

/**
 * Restarts listeners and timers, then clears isRegistering before locating the user.
 */
object StartupAction : () -> Unit {
    override fun invoke() {
        ListenHelper.listenMe()
        initTimers()
        AppManager.updateState(AppManager.getState().copy(isRegistering = false))
        locateMe()
    }
}
