@file:JvmName("ListenHelper")

package com.selvevel.dispatchpassenger

import com.google.firebase.database.DatabaseReference
import com.google.maps.DistanceMatrixApi
import com.google.maps.GeoApiContext
import com.google.maps.GeocodingApi
import com.google.maps.model.LatLng
import com.selvevel.dispatchpassenger.model.Car
import com.selvevel.dispatchpassenger.model.Passenger
import com.selvevel.dispatchpassenger.model.RideStatus
import com.selvevel.dispatchpassenger.taxremiss.R
import unnamed.AppUtilsKt.roundToTwoDecimals
import java.util.Date
import java.util.Locale
import kotlin.math.floor

/** When the assigned car's route was last measured; CarListener measures it again at most once a minute. */
var lastCarUpdate = 0L

/** Follows the assigned car while it comes to pick the passenger up. */
val carListener = CarListener()

private val meListener = MeValueListener()
private var meRef: DatabaseReference? = null

/** Route and geocoding requests go to the address that the system property maps.base.url names. */
private val mapsContext: GeoApiContext by lazy {
    GeoApiContext.Builder()
        .apiKey(resString(R.string.maps_api_key))
        .baseUrlOverride(System.getProperty("maps.base.url", "http://localhost:8765"))
        .build()
}

/** Follows the passenger's own record with MeValueListener, which moves the job through its phases. */
fun listenMe() {
    meRef?.removeEventListener(meListener)
    meRef = DatabaseRefs.INSTANCE.passengers().child(state.id!!)
    meRef!!.addValueEventListener(meListener)
}

/**
 * Writes the passenger's own record as waiting, from the ride form in the state; [fromAccount]
 * charges the ride to the user's account with its discount. WaitingOnWriteListener takes the result.
 */
fun callCar(fromAccount: Boolean = false) {
    val user = state.user
    val passenger = Passenger(
        lat = state.lat, lon = state.lon, status = RideStatus.INSTANCE.waiting, added = Date().time,
        address = state.address, toaddress = state.toAddress, tolat = state.toLat, tolon = state.toLon,
        seats = state.seats, notes = state.notes,
        requireswc = state.reqWC, requiresdog = state.reqDog, requiresua = state.reqUA,
        name = user?.name, phone = user?.phone ?: state.phone, fromapp = true,
        account = if (fromAccount) user?.account else null,
        discount = if (fromAccount) user?.accountdiscount?.toDouble() else null
    )
    working()
    DatabaseRefs.INSTANCE.passengers().child(state.id!!).setValue(passenger, WaitingOnWriteListener())
}

/** Takes the passenger's own record offline; OfflineOnWriteListener takes the result. */
fun cancelCall() {
    working()
    DatabaseRefs.INSTANCE.passengers().child(state.id!!)
        .updateChildren(mapOf("status" to RideStatus.INSTANCE.offline), OfflineOnWriteListener())
}

/** The job cannot go on (its record or its car is gone): the record goes offline and the job is cleared. */
fun cancelJob() {
    cancelCall()
    clearJob()
}

/** The assigned car's moves are no longer followed. */
private fun stopFollowingCar() {
    state.assigned?.let { DatabaseRefs.INSTANCE.cars().child(it).removeEventListener(carListener) }
}

/** No job: the car is no longer followed and the state is offline, with no car. */
fun clearJob() {
    stopFollowingCar()
    updateState(state.copy(status = RideStatus.INSTANCE.offline, assigned = null, myCar = null, distance = 0, timeSeconds = 0))
}

/** The ride is over: its destination, notes and estimate are cleared for the next one. */
fun endJob() {
    updateState(state.copy(toAddress = null, toLat = 0.0, toLon = 0.0, notes = null,
        estimatedDistance = 0, estimatedTime = 0, estimatedFare = 0.0))
}

/** [driver] accepted the ride: its car is read once, then DriverKeyCallback measures its route. */
fun startPickingUp(driver: String?) {
    if (driver == null || (state.status == RideStatus.INSTANCE.accepted && state.assigned == driver)) return
    DatabaseRefs.INSTANCE.GetSingleValue(DatabaseRefs.INSTANCE.cars().child(driver), Car::class.java, DriverKeyCallback(driver)::invoke)
}

/** The passenger is on board: the car is no longer followed. */
fun startJob(driver: String?) {
    stopFollowingCar()
    updateState(state.copy(status = RideStatus.INSTANCE.onJob, assigned = driver))
}

/** Geocodes the destination; GeocodeCallback goes on to the route, and DestinationFareCallback to the fare. */
fun estimateCost() {
    working()
    GeocodingApi.geocode(mapsContext, state.toAddress).setCallback(GeocodeCallback())
}

/** The route's metres and seconds from one point to another, handed to [callback]; (0, 0) when there is none. */
fun calcDistance(lat: Double, lon: Double, toLat: Double, toLon: Double, callback: (Long, Long) -> Unit) {
    DistanceMatrixApi.newRequest(mapsContext).origins(LatLng(lat, lon)).destinations(LatLng(toLat, toLon))
        .setCallback(DistanceMatrixCallback(callback))
}

/**
 * The fare of a trip of [meters] by the config: fareinitdistancevalue covers the first fareinitdistance
 * units (km, or miles with usemiles), and each whole farechargeevery units past them add
 * farechargeeveryvalue. For example 1 unit for 10 and 0.2 for 2: 3.5 km cost 10 + 12 * 2 = 34.
 */
fun calcFare(meters: Long): Double {
    val config = state.config ?: return 0.0
    val units = if (config.usemiles) meters / 1609.34 else meters / 1000.0
    val past = units - config.fareinitdistance
    val steps = if (past > 0 && config.farechargeevery > 0) floor(past / config.farechargeevery + 1e-9) else 0.0
    return roundToTwoDecimals(config.fareinitdistancevalue + steps * config.farechargeeveryvalue)
}

/** The fare with the config's currency, e.g. "$ 34.00". */
fun fareString(fare: Double): String =
    String.format(Locale.getDefault(), "%s %.2f", state.config?.currency ?: "", fare).trim()

/** Runs every second: the account data is read again, at most every five minutes. */
fun SecondPass() = updateAccountData()
