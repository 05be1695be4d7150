/*
 * Computes the distance in meters between two latitude/longitude points by putting each into an
 * Android Location and calling Location.distanceTo. A single shared instance is exposed through
 * INSTANCE.
 */
package com.selvevel.dispatchpassenger.dsl;

import android.location.Location;

public final class DistanceCalculator {
    public static final DistanceCalculator INSTANCE = new DistanceCalculator();

    private DistanceCalculator() {
    }

    public final double distance(
            double latFrom,
            double lonFrom,
            double latTo,
            double lonTo) {
        Location locationFrom = new Location("lo1");
        locationFrom.setLatitude(latFrom);
        locationFrom.setLongitude(lonFrom);

        Location locationTo = new Location("lo2");
        locationTo.setLatitude(latTo);
        locationTo.setLongitude(lonTo);

        // distanceTo returns a float, which is widened to double here.
        return locationFrom.distanceTo(locationTo);
    }
}
