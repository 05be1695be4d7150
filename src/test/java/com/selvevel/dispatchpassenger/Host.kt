package com.selvevel.dispatchpassenger

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.support.design.widget.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the app as Android does and reads its screen: what the tests share. */
object Host {
    private val started = mutableListOf<ActivityController<*>>()

    /** The launcher activity of the manifest, created, started and resumed. */
    fun launch(): Activity {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>)
    }

    fun <T : Activity> start(type: Class<T>): T =
        Robolectric.buildActivity(type).also { started += it }.setup().get().also { idle() }

    /** Signs in with Google, as the login screen would, and opens the main screen. */
    fun main(): MainActivity {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("passenger-token", null))
        return start(MainActivity::class.java)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main thread until [done], for answers that come from other threads. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            idle()
        }
    }

    /** The texts (and hints of empty fields) of the shown views, in screen order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextInputLayout && view.editText!!.text.isEmpty() -> listOf(view.hint.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is EditText && view.text.isEmpty() -> listOfNotNull(view.hint?.toString())
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    fun <T : View> views(view: View, type: Class<T>): List<T> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> listOfNotNull(type.takeIf { it.isInstance(view) }?.cast(view)) +
            (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> listOfNotNull(type.takeIf { it.isInstance(view) }?.cast(view))
    }

    /** The shown view with this text or hint. */
    fun view(activity: Activity, text: String): TextView =
        views(activity.window.decorView, TextInputLayout::class.java).firstOrNull { it.hint == text }?.editText
            ?: views(activity.window.decorView, TextView::class.java).first { it.text.toString() == text || it.hint?.toString() == text }

    fun click(activity: Activity, text: String) {
        view(activity, text).performClick()
        idle()
    }

    /** Ends what a test started, so that the next starts from a new app. */
    fun reset() {
        started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        started.clear()
        EventBus.getDefault().unregister(RuntimeEnvironment.getApplication())
        handlerTimer?.stop()
        handlerTimer = null
        state = State()
        lastUserUpdate = 0
        lastCarUpdate = 0
        DeviceGeocoder.addresses = emptyList()
    }
}
