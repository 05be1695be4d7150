/*
 * A Robolectric shadow for Geocoder.getFromLocation. Tests set the answer through the shared
 * addresses list instead of a real lookup.
 */
package com.selvevel.dispatchpassenger

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The device's geocoder under Robolectric: it answers every position with [addresses]. */
@Implements(Geocoder::class)
class DeviceGeocoder {
    companion object {
        var addresses: List<Address> = emptyList()
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        // Coordinates outside the valid ranges throw IllegalArgumentException; otherwise at most
        // maxResults addresses come back.
        require(latitude in -90.0..90.0 && longitude in -180.0..180.0) { "Invalid Lat Lon" }
        return addresses.take(maxResults)
    }
}
