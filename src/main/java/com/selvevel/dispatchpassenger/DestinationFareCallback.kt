/*
 * Route-result callback for a chosen destination: it stores the destination, distance, time and
 * fare in state and clears the working flag.
 */
package com.selvevel.dispatchpassenger

import com.selvevel.dispatchpassenger.taxremiss.R

class DestinationFareCallback(private val toLat: Double, private val toLon:Double):
        (Long, Long) -> Unit {
    override fun invoke(distance: Long, time:Long) {
        val feedback:State;
        // Zero distance with zero time means the route lookup failed, so the destination is reset
        // to 0,0 with an error.
        if(distance == 0L && time == 0L){
            feedback = state.copy(working = false, geolocDestError = resString(R.string.CannotLocate),
                    toLat = 0.0, toLon = 0.0)
        }else {
            val fare = calcFare(distance);
            feedback = state.copy(toLat = toLat, toLon = toLon, estimatedDistance = distance,
                    estimatedTime = time, estimatedFare = fare, working = false, geolocDestError = null)
        }
        updateState(feedback);

    }
}
