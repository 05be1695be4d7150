/*
 * Robolectric tests of the app's start. They check which activity the launcher opens and the views
 * it shows, and that the App object registers on the event bus and runs its timers until
 * EndAppEvent stops both. They also check how the login screen answers the location permission
 * result. Each test begins from Host.launch or the application object, and the After hook resets
 * the shared globals so the next test starts from a new app.
 */
package com.selvevel.dispatchpassenger

import android.Manifest
import android.content.pm.PackageManager
import android.widget.ImageView
import com.selvevel.dispatchpassenger.taxremiss.R
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Jobs 1 and 2: the app's start and the login screen. Run alone, it prints the screen the app starts on. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun reset() = Host.reset()

    @Test
    fun startShowsTheLoginScreen() {
        val activity = Host.launch()
        val screen = Host.texts(activity)
        println("Screen of ${activity.javaClass.simpleName}:\n" + screen.joinToString("\n") { "  $it" })
        assertTrue(activity is LoginActivity)
        // Texts come in screen order, with hints standing in for empty fields, so this pins both
        // the order of the layout and its wording.
        assertEquals(listOf("Your phone number", "+", "Send code", "Sign in with Google"), screen)
        val logo = Host.views(activity.window.decorView, ImageView::class.java).single()
        assertEquals(R.drawable.logo, shadowOf(logo.drawable).createdFromResId)
        // The fragment held in vpag is the phone entry one.
        assertTrue((activity as LoginActivity).supportFragmentManager.findFragmentById(R.id.vpag) is PhoneFragment)
    }

    @Test
    fun appStartsTimersAndEndAppEventStopsThem() {
        val app = RuntimeEnvironment.getApplication() as App
        assertEquals("taxremiss", state.company)
        assertTrue(EventBus.getDefault().isRegistered(app))
        // The app has already logged under the selveVel tag by the time the test reads it.
        assertTrue(ShadowLog.getLogsForTag("selveVel").isNotEmpty())
        val timer = handlerTimer!!
        assertTrue(timer.isRunning)
        // Two timers are expected, with counts 1 and 60 in that order.
        assertEquals(listOf(1, 60), timer.timers.map { it.count })

        EventBus.getDefault().post(App.EndAppEvent())
        assertFalse(timer.isRunning)
        assertFalse(EventBus.getDefault().isRegistered(app))
    }

    @Test
    fun loginAsksForLocationAndClosesWhenItIsRefused() {
        val activity = Host.launch()
        val request = shadowOf(activity).lastRequestedPermission
        assertNotNull(request)
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))

        // A granted answer keeps the screen open. The same request answered with a denial then
        // finishes the activity.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertFalse(activity.isFinishing)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(activity.isFinishing)
    }
}
