/*
 * Drives MainActivity under Robolectric on the seeded database, with the geocoder shadowed by
 * DeviceGeocoder, and checks both the screen and the top-level state the app keeps. Each test
 * signs in through Host, writes records with Host.company, and starts the activity. It then idles
 * the main looper, or waits on a condition when the answer comes from another thread, before
 * reading state, handlerTimer or lastUserUpdate. These are shared top-level values, so Host.reset
 * runs after every test. The last test runs FetchAddressIntentService on its own and collects what
 * it sends back.
 */
package com.selvevel.dispatchpassenger

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.os.Looper
import android.os.ResultReceiver
import android.location.Location
import android.location.LocationManager
import android.widget.CheckBox
import android.widget.EditText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.selvevel.dispatchpassenger.taxremiss.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import java.time.Duration
import java.util.Date
import java.util.Locale

/** Jobs 6, 7, 8 and 15 to 17: the main screen of a signed-in passenger, on the seeded database. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class MainTest {
    /**
     * A getter rather than a stored value, so each use reads the application of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() = Host.reset()

    @Test
    fun bootReadsUserConfigAndPassengerRecordThenLocates() {
        val uid = Host.signIn()
        // The account fields give the passenger a second call button named after accountname.
        Host.company("users/$uid").setValue(mapOf("name" to "Ana", "account" to "ACME", "accountname" to "Acme SA", "accountdiscount" to 10), null)
        // A status of 0 with these fields lets the screen refill the ride form from the
        // passenger's last record.
        Host.company("passengers/$uid").setValue(mapOf("status" to 0, "address" to "Old St 1", "toaddress" to "Plaza de Mayo", "notes" to "gate",
            "seats" to 2, "requireswc" to true, "lat" to 1.0, "lon" to 2.0), null)
        // Sets the fix that the device reports and the address lines the geocoder gives for it.
        Host.device(-34.6, -58.38, "Av. Corrientes 1200", "Buenos Aires")
        val activity = Host.start(MainActivity::class.java)
        // The geocoded address arrives after start returns, so a single idle is not enough and the
        // test polls for it.
        Host.waitFor { state.geolocAddress != null }

        // The phone is not written by the test; it comes from the config already in the seeded
        // database.
        assertEquals("+541143210000", state.config!!.phone)
        assertEquals("Acme SA", state.user!!.accountname)
        assertEquals(listOf("Plaza de Mayo", "gate", 2, true), listOf(state.toAddress, state.notes, state.seats, state.reqWC))
        assertTrue(handlerTimer!!.isRunning)
        // The two geocoder lines are joined with a newline to form the pickup address.
        assertEquals("Av. Corrientes 1200\nBuenos Aires", state.address)
        assertEquals(-34.6, state.lat, 0.0)
        assertFalse(state.working)
        // "Call by Acme SA" appears only because the user record carries an accountname.
        assertTrue(Host.texts(activity).containsAll(listOf("Call", "Call by Acme SA")))
    }

    @Test
    fun bootWithoutUserOrConfigGoesBackToLogin() {
        // With nobody signed in, create alone finishes the activity and sends it to LoginActivity.
        val signedOut = Robolectric.buildActivity(MainActivity::class.java).create().get()
        assertTrue(signedOut.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        Host.signIn()
        // Removing the config sends a signed-in user back to login too, and also signs them out.
        Host.company("config").setValue(null, null)
        val noConfig = Host.start(MainActivity::class.java)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(noConfig.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutAFixTheButtonStaysLocateAndTheErrorIsKept() {
        Host.signIn()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // Permission is granted but both providers are off, so no fix can come.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val activity = Host.start(MainActivity::class.java)
        // The error stays in state with no address, and the button offers Locate in place of Call.
        assertEquals(activity.getString(R.string.ErrorCantLocate), state.errorInfo)
        assertNull(state.address)
        assertTrue(Host.texts(activity).contains(activity.getString(R.string.Locate)))
        assertFalse(Host.texts(activity).contains(activity.getString(R.string.Call)))
    }

    @Test
    fun rideFormRequiresAPickupAndOpensItsOptions() {
        Host.signIn()
        Host.device(-34.6, -58.38, "Av. Corrientes 1200")
        val activity = Host.start(MainActivity::class.java)
        Host.waitFor { state.address != null }
        val pickup = Host.view(activity, "Av. Corrientes 1200") as EditText
        // A pickup made only of spaces counts as empty, so the call is refused and the status
        // stays offline.
        pickup.setText("  ")
        Host.click(activity, "Call")
        assertEquals(activity.getString(R.string.InvalidAddress), pickup.error)
        assertEquals(RideStatusOffline, state.status)

        // The extra options are hidden until More options is tapped.
        assertFalse(Host.texts(activity).contains(activity.getString(R.string.Notes)))
        Host.click(activity, activity.getString(R.string.MoreOptions))
        // "1" is the seat count the form shows by default.
        assertTrue(Host.texts(activity).containsAll(listOf("Notes", "1", "Wheelchair", "Pets", "Underage", "Less options")))
        Host.views(activity.window.decorView, CheckBox::class.java).forEach { it.isChecked = true }
        // Ticking the boxes does not change state by itself; toState copies the form into state
        // before the flags are read.
        activity.binder.toState(state)
        assertEquals(listOf(true, true, true), listOf(state.reqWC, state.reqDog, state.reqUA))
        Host.click(activity, activity.getString(R.string.LessOptions))
        assertFalse(Host.texts(activity).contains("Wheelchair"))
    }

    @Test
    fun allCarsBusyShowsWhileNoCarIsFree() {
        Host.signIn()
        val activity = Host.start(MainActivity::class.java)
        val busy = activity.getString(R.string.AllCarsBusy)
        assertFalse(Host.texts(activity).contains(busy))
        // Once M101 is taken, the seeded database has no car left free, so the banner shows;
        // freeing M103 with status 1 hides it.
        Host.company("cars/M101/status").setValue(2, null)
        Host.idle()
        assertTrue(Host.texts(activity).contains(busy))
        Host.company("cars/M103/status").setValue(1, null)
        Host.idle()
        assertFalse(Host.texts(activity).contains(busy))

        // Pausing and resuming must keep the car listener working, since the banner still follows
        // M103 afterwards.
        Host.started.last().pause().resume()
        Host.company("cars/M103/status").setValue(2, null)
        Host.idle()
        assertTrue(Host.texts(activity).contains(busy))
    }

    @Test
    fun menuDialsTheCompanyAndLogsOut() {
        Host.signIn()
        val activity = Host.start(MainActivity::class.java)
        // Menu item 2 dials the company phone from config; item 1 logs out.
        activity.onOptionsItemSelected(RoboMenuItem(2))
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+541143210000", dial.dataString)

        activity.onOptionsItemSelected(RoboMenuItem(1))
        Host.idle()
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(activity.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Host.signIn()
        Host.start(MainActivity::class.java)
        // timers[1] counts down once a second: after one second of looper time its curCount is one
        // lower, even on a second start after a logout.
        val minute = handlerTimer!!.timers[1]
        val left = minute.curCount
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(left - 1, minute.curCount)
    }

    @Test
    fun accountDataIsReadAgainAfterFiveMinutesOnly() {
        val uid = Host.signIn()
        Host.start(MainActivity::class.java)
        // This test writes no user record, so accountname starts as null and only a fresh read can
        // pick up the new value.
        Host.company("users/$uid/accountname").setValue("Acme SRL", null)
        Host.idle()
        // A second pass within five minutes of the last user read does not read the record again.
        SecondPass()
        Host.idle()
        assertNull(state.user!!.accountname)

        // Moving the last read six minutes back makes the next SecondPass read the user again.
        lastUserUpdate = Date().time - 6 * 60000
        SecondPass()
        Host.idle()
        assertEquals("Acme SRL", state.user!!.accountname)
    }

    @Test
    fun addressServiceAnswersWithTheAddressLinesOrAnError() {
        // Prefix shared by the receiver extra and the result key the service uses.
        val key = "com.google.android.gms.location.sample.locationaddress."
        val answers = mutableListOf<Pair<Int, String?>>()
        val receiver = object : ResultReceiver(null) {
            override fun onReceiveResult(code: Int, data: Bundle?) { answers += code to data?.getString(key + "RESULT_DATA_KEY") }
        }
        val intent = Intent(app, FetchAddressIntentService::class.java).putExtra(key + "RECEIVER", receiver)
        fun ask(lat: Double) {
            // The service reads the coordinates from the shared state, not from the intent.
            state = State(lat = lat, lon = -58.38)
            Robolectric.buildIntentService(FetchAddressIntentService::class.java, intent).create().handleIntent()
        }
        // Two address lines come back as result 0, joined with a newline; an empty list gives 1
        // with "No Address Found", and a latitude of 100, out of range, gives 1 with "Invalid Lat
        // Lon".
        DeviceGeocoder.addresses = listOf(Address(Locale.getDefault()).apply { setAddressLine(0, "Av. Corrientes 1200"); setAddressLine(1, "Buenos Aires") })
        ask(-34.6)
        DeviceGeocoder.addresses = emptyList()
        ask(-34.6)
        ask(100.0)
        assertEquals(listOf(0 to "Av. Corrientes 1200\nBuenos Aires", 1 to "No Address Found", 1 to "Invalid Lat Lon"), answers)
    }

    /**
     * The offline status, reached through the Kotlin object's INSTANCE.
     */
    private val RideStatusOffline = com.selvevel.dispatchpassenger.model.RideStatus.INSTANCE.offline
}
