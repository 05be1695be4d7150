/*
 * Application setup: onCreate sets the log tag and the global AppContext, initializes Firebase and
 * Crashlytics, writes the company into shared state, registers the app on EventBus and starts the
 * timers. Posting an EndAppEvent undoes that registration and stops handlerTimer.
 */
package com.selvevel.dispatchpassenger

import android.support.multidex.MultiDexApplication
import com.crashlytics.android.Crashlytics
import com.google.firebase.FirebaseApp
import io.fabric.sdk.android.Fabric
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.AppUtilsKt.logDebug
import unnamed.AppUtilsKt.setLogTag

class App : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()
        setLogTag("selveVel")
        AppContext = this
        FirebaseApp.initializeApp(this)
        state = state.copy(company = "taxremiss")

        Fabric.with(this, Crashlytics())
        // The isRegistered check avoids a second registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(AppContext))
            EventBus.getDefault().register(AppContext)

        initTimers()
    }

    class EndAppEvent

    @Subscribe
    fun EndApp(event: EndAppEvent) {
        logDebug("App Event: EndAppEvent")
        EventBus.getDefault().unregister(AppContext)
        handlerTimer?.stop()
        logDebug("App: End App")
    }

    override fun onTerminate() {
        super.onTerminate()
        logDebug("Application: onTerminate")
    }
}
