/*
 * Measures the distance in meters between two coordinate pairs with Location.distanceTo. Unlike
 * DistanceCalculator, it has no shared instance, so callers create their own.
 */
package com.selvevel.dispatchpassenger.dsl;

import android.location.Location;

public final class LocationDistance {
    public final double getDistance(double lat1, double lon1, double lat2, double lon2) {
        Location loc1 = new Location("lo1");

        loc1.setLatitude(lat1);
        loc1.setLongitude(lon1);

        Location loc2 = new Location("lo2");
        loc2.setLatitude(lat2);
        loc2.setLongitude(lon2);

        return loc1.distanceTo(loc2);
    }
}
