@file:JvmName("DispatchStateKt")

package com.selvevel.dispatchpassenger

import unnamed.AppUtilsKt.logDebug

import com.google.firebase.auth.FirebaseAuth
import com.selvevel.dispatchpassenger.dsl.DistanceCalculator
import com.selvevel.dispatchpassenger.model.MeterMode
import com.selvevel.dispatchpassenger.model.RideStatus
import com.selvevel.dispatchpassenger.taxremiss.R
import org.greenrobot.eventbus.EventBus
import java.util.Locale
import unnamed.AppUtilsKt.metersToKilometers
import unnamed.AppUtilsKt.metersToMiles
import unnamed.AppUtilsKt.roundToTwoDecimals

/** Whether a cost estimate can be made: destination set, fare metered by distance and location known. */
fun State.canEstimateCost(): Boolean = toAddress?.isNotEmpty() == true && hasFare() && isLocated

/** Distance to the car: measured directly when close, otherwise the state's distance. */
fun State.carDistance(): String {
    if (myCar == null) return ""
    // Within 300 metres the directly measured distance is shown; farther away the state's distance
    // is shown.
    val meters = if (carIsClose()) carDistanceMeters() else distance
    return meters.distanceInUnitsString()
}

/** Metres from the current location to the car. 0 when there is no car. */
fun State.carDistanceMeters(): Long {
    val car = myCar ?: return 0
    return DistanceCalculator.INSTANCE.distance(lat, lon, car.lat, car.lon).toLong()
}

/**
 * True when the car is under 300 metres from the current location; false with no car.
 */
fun State.carIsClose(): Boolean {
    if (myCar == null) return false
    return DistanceCalculator.INSTANCE.distance(lat, lon, myCar.lat, myCar.lon) < 300
}

/**
 * Stricter than carIsClose: under 100 metres, so a car that is here is also close.
 */
fun State.carIsHere(): Boolean {
    if (myCar == null) return false
    return DistanceCalculator.INSTANCE.distance(lat, lon, myCar.lat, myCar.lon) < 100
}

/** Whether the car is near: a short estimated distance or time, or a measured distance under 500 metres. */
fun State.carIsNear(): Boolean {
    // A zero distance or time counts as not near, so no estimate yet always gives false.
    if (myCar == null || distance == 0L || timeSeconds == 0L) return false

    // The direct measurement is consulted only when both distance is at least 500 and time at
    // least 60; otherwise one short figure is enough.
    return if (distance >= 500 && timeSeconds >= 60) {
        DistanceCalculator.INSTANCE.distance(lat, lon, myCar.lat, myCar.lon) < 500
    } else {
        true
    }
}

/** Time until the car arrives: empty when there is no car or it is close. */
fun State.carTime(): String {
    if (myCar == null || carIsClose()) return ""
    return timeSeconds.timeToString()
}

// ── Numbers / strings ────────────────────────────────────────────────────────

private fun distanceInUnits(meters: Long): Double =
    if (state.config?.usemiles!!) metersToMiles(meters) else metersToKilometers(meters)

fun Long.distanceInUnitsString(): String = try {
    // Any failure, including a missing config, gives an empty string instead of throwing.
    String.format(Locale.getDefault(), if (state.config?.usemiles!!) "%.2f Miles" else "%.2f Km", distanceInUnits(this))
} catch (_: Exception) {
    ""
}

/**
 * Requires account and account name to be non-empty and a discount above zero.
 */
val State.hasAccount: Boolean
    get() = user?.account?.isNotEmpty() == true && user?.accountname?.isNotEmpty() == true && (user?.accountdiscount ?: 0) > 0

/**
 * A phone on either the signed-in user or the user record is enough.
 */
val State.hasPhone: Boolean
    get() = FirebaseAuth.getInstance().currentUser?.phoneNumber?.isNotEmpty() == true || user?.phone != null

/** Formats a number of seconds as seconds, or as whole minutes from one minute on. */
fun Long.timeToString(): String = when {
    // Zero gives an empty string rather than a zero count.
    this == 0L -> ""
    // Below 60 the raw seconds are shown; from 60 on, integer division drops leftover seconds, so
    // 150 becomes 2 minutes.
    this < 60 -> "$this " + resString(R.string.Seconds)
    else -> roundToTwoDecimals((this / 60).toDouble()).toString() + " " + resString(R.string.Minutes)
}

// ── Readiness ────────────────────────────────────────────────────────────────

fun State.hasAddressAndLocation(): Boolean =
    !address.isNullOrEmpty() && lat + lon != 0.0

/** Whether a cost estimate is possible and the estimated distance, time and fare are all set. */
fun State.hasEstimation(): Boolean =
    canEstimateCost() && estimatedDistance != 0L && estimatedTime != 0L && estimatedFare != 0.0

/** Whether the configured fare mode is one of the automatic distance modes. */
fun State.hasFare(): Boolean =
    when (config?.faremode) {
        MeterMode.INSTANCE.automaticDistance,
        MeterMode.INSTANCE.automaticDistanceWait,
        MeterMode.INSTANCE.automaticDistanceWaitFreeReturn -> true
        else -> false
    }

val State.id: String?
    get() = FirebaseAuth.getInstance().currentUser?.uid

/**
 * Both the user record and the config must be loaded.
 */
val State.initialized: Boolean
    get() = user != null && config != null

/**
 * A position whose lat and lon sum to zero, such as 0,0, counts as unlocated.
 */
val State.isLocated: Boolean
    get() = !geolocAddress.isNullOrEmpty() && lat + lon != 0.0

/** Not working, and neither waiting, accepted nor on a job. */
val State.isMainVisible: Boolean
    get() = !working && status != RideStatus.INSTANCE.waiting && status != RideStatus.INSTANCE.accepted && status != RideStatus.INSTANCE.onJob

val State.isOnJob: Boolean get() = status == RideStatus.INSTANCE.onJob

val State.isPickingUp: Boolean get() = status == RideStatus.INSTANCE.accepted

val State.isWaiting: Boolean get() = status == RideStatus.INSTANCE.waiting

val State.loggedIn: Boolean get() = FirebaseAuth.getInstance().currentUser != null

val State.isWorkingVisible: Boolean get() = working

/**
 * Process-wide state; the functions below replace it and post a StateEvent.
 */
var state: State = State()

// ── Events ───────────────────────────────────────────────────────────────────

/** Tell listeners the state changed. */
fun stateUpdated() {
    // Unlike updateState, the posted event carries no state.
    EventBus.getDefault().post(StateEvent())
}

/** Show a busy flag with an optional label. */
fun working(info: String = "") {
    // The state is replaced by a copy, so listeners receive a new instance.
    state = state.copy(working = true, workingInfo = info)
    EventBus.getDefault().post(StateEvent(state))
}

fun updateState(newState: State) {
    state = newState
    EventBus.getDefault().post(StateEvent(state))
}

fun updateState() {
    EventBus.getDefault().post(StateEvent(state))
}

/** Posts a text message to be shown to the user. */
fun toastNotify(text: String) {
    EventBus.getDefault().post(TextMessage(text))
}
