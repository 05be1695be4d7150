/*
 * Handles the car found for an assigned driver. With no car it cancels the job. Otherwise it
 * stores the key on the car and asks ListenHelper for the distance from the state's position to
 * the car, passing the car on to DriverAcceptedCallback.
 */
package com.selvevel.dispatchpassenger;

import com.selvevel.dispatchpassenger.model.Car;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DriverKeyCallback extends Lambda implements Function2 {
    final String driver;

    DriverKeyCallback(String driver) {
        super(2);
        this.driver = driver;
    }

    @Override
    public Object invoke(Object key, Object car) {
        invoke((String) key, (Car) car);
        return Unit.INSTANCE;
    }

    public final void invoke(String key, Car car) {
        if (car == null) {
            ListenHelper.cancelJob();
            return;
        }

        car.setKey(key);
        ListenHelper.calcDistance(DispatchStateKt.getState().getLat(), DispatchStateKt.getState().getLon(), car.getLat(), car.getLon(), new DriverAcceptedCallback(this, car));
    }
}
