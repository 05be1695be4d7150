/*
 * Handles the result of geocoding a destination address. No results, or a first result without
 * address components, clears the destination and sets a locate error. Otherwise the first result's
 * coordinates go to calcDistance, and DestinationFareCallback stores the answer as the fare and
 * estimates.
 */
package com.selvevel.dispatchpassenger

import com.google.maps.PendingResult
import com.google.maps.model.GeocodingResult
import com.selvevel.dispatchpassenger.taxremiss.R
import unnamed.AppUtilsKt.logDebug

class GeocodeCallback: PendingResult.Callback<Array<GeocodingResult>>{
   /**
    * A failed request keeps the old destination coordinates and only reports the error.
    */
   override fun onFailure(e: Throwable) {
       updateState(state.copy(working = false, geolocDestError = resString(R.string.CannotLocate)))
   }
   override fun onResult(result: Array<GeocodingResult>) {
       if ((result.size == 0) || (result[0].addressComponents.size == 0)) {
           updateState(state.copy(working = false, geolocDestError = resString(R.string.CannotLocate),
                   toLat = 0.0, toLon = 0.0))
           return;
       }else {
           val toLat = result[0].geometry.location.lat
           val toLon = result[0].geometry.location.lng
           for (i in result) {
               logDebug("Result:---------> " + i.formattedAddress);
           }
           logDebug("Dest Location: " + toLat + " , " + toLon);
           calcDistance(state.lat, state.lon, toLat, toLon,
                                      DestinationFareCallback(toLat, toLon))
       }

    }

}
