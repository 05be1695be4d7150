/*
 * Test helpers that drive the app under Robolectric and read back what it shows or stores.
 * Activities are built through start so that reset can destroy them later. Most actions end with
 * idle, so main-looper work runs before assertions. Screen reading walks the view tree depth first
 * and skips anything not shown. reset must run after each test, because the app keeps its state,
 * timers and bus registration in globals.
 */
package com.selvevel.dispatchpassenger

import android.app.Activity
import android.os.Looper
import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.support.design.widget.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.Locale

/** Starts the app as Android does and reads its screen: what the tests share. */
object Host {
    /**
     * Every controller that start built, kept so that reset can tear its activity down.
     */
    val started = mutableListOf<ActivityController<*>>()

    /** The launcher activity of the manifest, created, started and resumed. */
    fun launch(): Activity {
        val context = RuntimeEnvironment.getApplication()
        // Throws a NullPointerException when the manifest declares no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>)
    }

    /**
     * setup drives the activity through its startup lifecycle; the idle afterwards runs the work
     * those callbacks posted.
     */
    fun <T : Activity> start(type: Class<T>): T =
        Robolectric.buildActivity(type).also { started += it }.setup().get().also { idle() }

    fun signIn(): String {
        // currentUser is read straight after this call, with no idle or wait in between, and its
        // uid is returned.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("passenger-token", null))
        return FirebaseAuth.getInstance().currentUser!!.uid
    }

    /** The device's position, and the address that its geocoder gives for it. */
    fun device(lat: Double, lon: Double, vararg lines: String) {
        // Location permission is granted first, so the app can read the last known GPS fix set
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon })
        // Replaces any earlier answer; each given line becomes an address line, in order.
        DeviceGeocoder.addresses = (listOf(Address(Locale.getDefault()).apply {
            latitude = lat; longitude = lon
            lines.forEachIndexed { i, line -> setAddressLine(i, line) }
        }))
    }


    fun company(path: String): DatabaseReference = FirebaseDatabase.getInstance().reference.child("companies/taxremiss/$path")

    /** The value at [path] as the server holds it now. */
    fun read(path: String): Any? {
        var value: Any? = null
        // The listener's first callback carries the current value. After idle the listener is
        // removed, so value is what arrived by then, or null if nothing did. A database error
        // throws from the callback.
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.getValue(Any::class.java) }
            override fun onCancelled(error: DatabaseError) = throw error.toException()
        }
        company(path).addValueEventListener(listener)
        idle()
        company(path).removeEventListener(listener)
        return value
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main thread until [done], for answers that come from other threads. */
    fun waitFor(done: () -> Boolean) {
        // Polls every 20 ms for up to ten seconds, then fails with "timed out". A final idle runs
        // whatever the last answer queued.
        val end = System.currentTimeMillis() + 10000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            idle()
        }
        idle()
    }

    /** The texts (and hints of empty fields) of the shown views, in screen order. */
    fun texts(view: View): List<String> = when {
        // A hidden view hides its whole subtree. A TextInputLayout with an empty field gives only
        // its hint and is not walked further, so its inner EditText is not read twice.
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
        // A matching ViewGroup comes before its matching descendants, in child order.
        view is ViewGroup -> listOfNotNull(type.takeIf { it.isInstance(view) }?.cast(view)) +
            (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> listOfNotNull(type.takeIf { it.isInstance(view) }?.cast(view))
    }

    /** The shown view with this text or hint. */
    fun view(activity: Activity, text: String): TextView =
        views(activity.window.decorView, TextInputLayout::class.java).firstOrNull { it.hint == text }?.editText
            ?: views(activity.window.decorView, TextView::class.java).first { it.text.toString() == text || it.hint?.toString() == text }

    /**
     * Throws when no shown view carries this text or hint; the idle lets the click's effects run.
     */
    fun click(activity: Activity, text: String) {
        view(activity, text).performClick()
        idle()
    }

    /** Ends what a test started, so that the next starts from a new app. */
    fun reset() {
        // Activities that a test already destroyed are skipped.
        started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        started.clear()
        // Clears the App object's bus registration, the shared timer, the global state, the update
        // clocks and the geocoder answer.
        EventBus.getDefault().unregister(RuntimeEnvironment.getApplication())
        handlerTimer?.stop()
        handlerTimer = null
        state = State()
        lastUserUpdate = 0
        lastCarUpdate = 0
        DeviceGeocoder.addresses = emptyList()
    }
}
