/*
 * Stores a recalculated route distance and time in state, together with the car held in the given
 * Ref.
 */
package com.selvevel.dispatchpassenger

import com.selvevel.dispatchpassenger.model.Car
import kotlin.jvm.internal.Ref

class RouteDistanceCallback(private val carRef: Ref.ObjectRef<Car?>): (Long, Long) -> Unit {
    override fun invoke(distance: Long, time:Long) {

        updateState(state.copy(
                                myCar = carRef.element, distance = distance, timeSeconds = time))

    }
}
