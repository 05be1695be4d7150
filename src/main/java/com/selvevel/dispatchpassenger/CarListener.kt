/*
 * Watches one driver's car record and mirrors it into the shared ride state. A missing or offline
 * car cancels the job while the ride is waiting, a car that is picking up updates myCar and the
 * distance and time estimate, and any other status detaches this listener. Route recalculation is
 * limited to once a minute through lastCarUpdate.
 */
package com.selvevel.dispatchpassenger

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.selvevel.dispatchpassenger.model.Car
import com.selvevel.dispatchpassenger.model.DriverStatus
import com.selvevel.dispatchpassenger.model.RideStatus
import kotlin.jvm.internal.Ref
import java.util.Date
import unnamed.AppUtilsKt.secondsSince
import unnamed.AppUtilsKt.logDebug

class CarListener: ValueEventListener {

    override fun onCancelled(e: DatabaseError?) {
        logDebug("Car Listener:Error " + e)
    }

    override fun onDataChange(carsnapshot: DataSnapshot?) {

            val key = carsnapshot?.key
            var car = carsnapshot?.getValue(Car::class.java)
            // An offline driver counts as no car.
            if(car?.status == DriverStatus.INSTANCE.offline){
                car = null;
            }
            if (car == null) {
                logDebug("Car is null")
                if (state.status == RideStatus.INSTANCE.waiting) {
                    cancelJob()
                }
            } else {
                car.Key = key
                if(car.status == DriverStatus.INSTANCE.pickingUp) {

                    logDebug("Car Changed: "+car)
                    updateState(state.copy(myCar = car))
                    // Nearby cars get their straight-line distance and a fixed 50-second time
                    // instead of a route request.
                    if (state.carIsClose()) {


                        updateState(state.copy(myCar = car, distance =
                                                state.carDistanceMeters(), timeSeconds = 50))

                    } else {
                        // Zero means no recalculation has been timed yet, so the first far-away
                        // update only starts the clock.
                        if(lastCarUpdate == 0L){
                            lastCarUpdate = Date().getTime();
                        }else{

                            if(secondsSince(lastCarUpdate) > 60){
                                lastCarUpdate = Date().getTime()
                                logDebug("Car: Recalculate Distance and Time")
                                // RouteDistanceCallback puts this car into myCar, along with the
                                // route distance and time, once they arrive.
                                val carRef = Ref.ObjectRef<Car?>()
                                carRef.element = car
                                calcDistance(state.lat, state.lon, car.lat, car.lon,
                                        RouteDistanceCallback(carRef)

                                )
                            }else{
                                logDebug("Car: No need to recalculate")
                            }
                        }
                    }
                }else {

                        DatabaseRefs.INSTANCE.cars().child(key).removeEventListener(this);
                }

            }

    }
}
