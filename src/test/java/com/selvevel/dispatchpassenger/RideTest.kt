/*
 * Plays whole rides on MainActivity, with the test writing the driver's side into the database. A
 * MapsServer on a free port answers route requests from the addresses file for the whole class.
 * boot signs a passenger in at a fixed fix and waits for the geocoded pickup. acceptedByM101
 * builds on it: it calls, marks M101 taken and the record accepted, then waits for the route
 * answer to end in a notification. record reads the passenger's fields back, so each test can
 * check what the app wrote as well as what it shows.
 */
package com.selvevel.dispatchpassenger

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.database.DatabaseError
import com.selvevel.dispatchpassenger.model.RideStatus
import com.selvevel.dispatchpassenger.taxremiss.R
import mapsserver.MapsServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Jobs 9 to 14: estimate, call, cancel and the car, with the test playing the driver's side on the database. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class RideTest {
    companion object {
        private lateinit var maps: MapsServer

        @BeforeClass
        @JvmStatic
        fun startMaps() {
            // Port 0 lets the server pick a free port; its base URL is published in maps.base.url
            // before any test runs.
            maps = MapsServer(0, File("stubs/addresses.json"))
            System.setProperty("maps.base.url", maps.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopMaps() = maps.stop()
    }

    private val offline = RideStatus.INSTANCE.offline
    private lateinit var uid: String

    @After
    fun reset() = Host.reset()

    /** A signed-in passenger at Av. Corrientes 1200, on the main screen. */
    private fun boot(): MainActivity {
        // The uid is kept so that record can build the passenger path.
        uid = Host.signIn()
        Host.company("users/$uid").setValue(mapOf("name" to "Ana", "account" to "ACME", "accountname" to "Acme SA", "accountdiscount" to 10), null)
        Host.device(-34.6037, -58.385, "Av. Corrientes 1200")
        // Waits for the geocoded pickup, since the call buttons need an address.
        return Host.start(MainActivity::class.java).also { Host.waitFor { state.address != null } }
    }

    /** The passenger calls, and the driver of M101 takes the call: its car picks up, the record is accepted. */
    private fun acceptedByM101(): MainActivity {
        val activity = boot()
        Host.click(activity, "Call")
        // Status 2 marks M101 as taken, as the driver's app would on accepting.
        Host.company("cars/M101/status").setValue(2, null)
        // Written the way the driver's side would write it: accepted, with M101 as the assigned
        // car.
        Host.company("passengers/$uid").updateChildren(mapOf("status" to RideStatus.INSTANCE.accepted, "assigned" to "M101"), null)
        // The notification is the last step of the answer, which comes on the maps client's thread.
        val notices = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        Host.waitFor { state.status == RideStatus.INSTANCE.accepted && notices.allNotifications.isNotEmpty() }
        return activity
    }

    /**
     * Returns the stored value as read, which is why the numbers are compared as Long, such as 1L.
     */
    private fun record(field: String) = Host.read("passengers/$uid/$field")

    @Test
    fun estimateShowsDistanceTimeAndFareOfTheRoute() {
        val activity = boot()
        Host.view(activity, activity.getString(R.string.Destination)).text = "Plaza de Mayo"
        // The maps server's route gives 1771 m and 213 s, and the config fare for that is 16.0.
        Host.click(activity, activity.getString(R.string.EstimateCost))
        Host.waitFor { state.estimatedFare > 0 }
        assertEquals(1771, state.estimatedDistance)
        assertEquals(213, state.estimatedTime)
        assertEquals(16.0, state.estimatedFare, 0.0)
        assertTrue(Host.texts(activity).containsAll(listOf("1.77 Km", "3.0 minutes", "$ 16.00")))
        // Once a fare is known, the estimate button is replaced by the results.
        assertFalse(Host.texts(activity).contains(activity.getString(R.string.EstimateCost)))

        Host.view(activity, "Plaza de Mayo").text = "Somewhere Else 1"
        // Editing the destination drops the fare back to 0 at once, before any new estimate.
        assertEquals(0.0, state.estimatedFare, 0.0)
        Host.click(activity, activity.getString(R.string.EstimateCost))
        // Waits for working to clear, because the failed lookup ends on another thread.
        Host.waitFor { !state.working }
        assertEquals(activity.getString(R.string.CannotLocate), Host.view(activity, "Somewhere Else 1").error)
    }

    @Test
    fun fareFollowsTheConfigRule() {
        // Fare rule: the first 1.0 km costs 10.0, then 2.0 for each full 0.2 km after that. So
        // 1250 m is 0.25 km over, which is one step and 12.0. 3500 m is 2.5 km over, which is 12
        // steps and 34.0.
        state = State(config = com.selvevel.dispatchpassenger.model.FareConfig().apply {
            fareinitdistance = 1.0; fareinitdistancevalue = 10.0; farechargeevery = 0.2; farechargeeveryvalue = 2.0; currency = "$"
        })
        assertEquals(listOf(10.0, 10.0, 12.0, 34.0), listOf(0L, 1000L, 1250L, 3500L).map { calcFare(it) })
        state.config!!.usemiles = true
        // With miles, 3218 m falls just short of two miles, so there are only four full 0.2-mile
        // steps past the first mile, giving 18.0 and not 20.0.
        assertEquals(18.0, calcFare(1609L * 2), 0.0)
        state.config!!.farechargeevery = 0.0
        // A step size of 0 leaves only the initial charge, whatever the distance.
        assertEquals(10.0, calcFare(5000L), 0.0)
        assertEquals("$ 34.00", fareString(34.0))
        // With no config at all, every fare is 0.
        assertEquals(0.0, State().let { state = it; calcFare(5000L) }, 0.0)
    }

    @Test
    fun callWritesTheRecordAsWaitingAndCancelTakesItOffline() {
        val activity = boot()
        Host.click(activity, "Call")
        // A call writes status 1, the pickup, and no account, then shows LookingCar in place of
        // Call.
        assertEquals(RideStatus.INSTANCE.waiting, state.status)
        assertEquals(1L, record("status"))
        assertEquals("Av. Corrientes 1200", record("address"))
        assertNull(record("account"))
        assertTrue(Host.texts(activity).contains(activity.getString(R.string.LookingCar)))
        assertFalse(Host.texts(activity).contains("Call"))

        // Cancelling while still waiting needs no confirmation and writes status 0.
        Host.click(activity, activity.getString(R.string.Cancel))
        assertEquals(offline, state.status)
        assertEquals(0L, record("status"))
        assertTrue(Host.texts(activity).contains("Call"))
    }

    @Test
    fun recordRemovedWhileWaitingCancelsTheJob() {
        val activity = boot()
        Host.click(activity, "Call")
        // Removing the record while waiting puts the screen back offline, and status 0 is written
        // again.
        Host.company("passengers/$uid").setValue(null, null)
        Host.idle()
        assertEquals(listOf(offline, false), listOf(state.status, state.working))
        assertEquals(0L, record("status"))
        assertTrue(Host.texts(activity).contains("Call"))
    }

    @Test
    fun callByAccountChargesTheAccountWithItsDiscount() {
        val activity = boot()
        Host.click(activity, "Call by Acme SA")
        // A call by account writes the account key, its discount as a double, and the user's name.
        assertEquals(listOf(1L, "ACME", 10.0, "Ana"), listOf(record("status"), record("account"), record("discount"), record("name")))
    }

    @Test
    fun aFailedWriteRevertsTheCallAndToastsErrorConnecting() {
        val activity = boot()
        // Sets up an in-flight waiting write, so the failure can be fed straight to its listener.
        state = state.copy(status = RideStatus.INSTANCE.waiting, working = true)
        // A failed waiting write reverts to offline, clears working and toasts ErrorConnecting.
        WaitingOnWriteListener().onComplete(DatabaseError.fromException(Exception("offline")), null)
        Host.idle()
        assertEquals(listOf(offline, false), listOf(state.status, state.working))
        assertEquals(activity.getString(R.string.ErrorConnecting), ShadowToast.getTextOfLatestToast())
        // A failed offline write does the opposite and puts the status back to waiting.
        OfflineOnWriteListener().onComplete(DatabaseError.fromException(Exception("offline")), null)
        assertEquals(RideStatus.INSTANCE.waiting, state.status)
    }

    @Test
    fun assignedCarIsFollowedUntilTheRideEnds() {
        val activity = acceptedByM101()
        assertEquals("M101", state.myCar!!.Key)
        // The route from the car to the pickup gives a positive distance and time.
        assertTrue(state.distance > 0 && state.timeSeconds > 0)
        // Licence and plate come from the seeded record of car M101.
        assertTrue(Host.texts(activity).containsAll(listOf("Licence", "M101", "Plate", "AB 123 CD")))
        val notice = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals(activity.getString(R.string.ACarTakeYou), shadowOf(notice).contentText)

        // Moving the car recomputes the ride: time becomes 50 s and distance equals
        // carDistanceMeters.
        Host.company("cars/M101").updateChildren(mapOf("lat" to -34.6040, "lon" to -58.3852), null)
        Host.idle()
        assertEquals(50L, state.timeSeconds)
        assertEquals(state.carDistanceMeters(), state.distance)

        // Once a car is assigned, Cancel asks first with AskCancel, and the negative button keeps
        // the ride accepted.
        Host.click(activity, activity.getString(R.string.Cancel))
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.AskCancel), shadowOf(ask).title)
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        Host.idle()
        assertEquals(RideStatus.INSTANCE.accepted, state.status)

        // onJob shows EnjoyRide; removing the record afterwards ends the ride and brings back
        // Call.
        Host.company("passengers/$uid/status").setValue(RideStatus.INSTANCE.onJob, null)
        Host.idle()
        assertTrue(Host.texts(activity).contains(activity.getString(R.string.EnjoyRide)))
        Host.company("passengers/$uid").setValue(null, null)
        Host.idle()
        assertEquals(offline, state.status)
        assertTrue(Host.texts(activity).contains("Call"))
    }

    @Test
    fun cancelWhilePickedUpAsksAndYesCancels() {
        val activity = acceptedByM101()
        Host.click(activity, activity.getString(R.string.Cancel))
        // The positive button cancels and writes status 0.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Host.idle()
        assertEquals(offline, state.status)
        assertEquals(0L, record("status"))
    }
}
