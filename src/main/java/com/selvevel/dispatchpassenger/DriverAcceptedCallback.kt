/*
 * Receives the distance and time for an accepting driver, starts watching that driver's car, marks
 * the ride accepted with the driver's car and estimates, and posts a high-priority notification.
 */
package com.selvevel.dispatchpassenger

import com.selvevel.dispatchpassenger.model.Car
import com.selvevel.dispatchpassenger.model.RideStatus
import com.selvevel.dispatchpassenger.taxremiss.R
import java.util.Date

class DriverAcceptedCallback(private val outer:DriverKeyCallback, private val car: Car):
        (Long, Long) -> Unit {
    override fun invoke(distance: Long, time:Long) {
        // Resetting the clock delays CarListener's first route recalculation by a minute.
        lastCarUpdate = Date().getTime();
        DatabaseRefs.INSTANCE.cars().child(outer.driver).addValueEventListener(carListener)
        updateState(state.copy(status = RideStatus.INSTANCE.accepted,
                distance = distance,
                timeSeconds = time,
                assigned = outer.driver,
                myCar = car));
        notification("Rideline", resString(R.string.ACarTakeYou), highPriority = true)
    }
}
