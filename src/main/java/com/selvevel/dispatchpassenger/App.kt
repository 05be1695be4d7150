package com.selvevel.dispatchpassenger

import com.google.firebase.FirebaseApp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.logDebug
import unnamed.setLogTag

class App : a.b.d.b() {
    override fun onCreate() {
        super.onCreate()
        setLogTag("selveVel")
        appContext = this
        FirebaseApp.initializeApp(this)
        AppManager.setState(AppManager.getState().copy(permissionsState = "taxremiss"))

        c.a.a.a.f.a(this, b.a.a.a())
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(appContext))
            EventBus.getDefault().register(appContext)

        initTimers()
    }

    class EndAppEvent

    /**
     * Stops event delivery and the handler timer; the application object itself stays alive.
     */
    @Subscribe
    fun EndApp(event: EndAppEvent) {
        logDebug("App Event: EndAppEvent")
        EventBus.getDefault().unregister(this)
        handlerTimer?.stop()
        logDebug("App: End App")
    }

    override fun onTerminate() {
        super.onTerminate()
        logDebug("Application: onTerminate")
    }
}
