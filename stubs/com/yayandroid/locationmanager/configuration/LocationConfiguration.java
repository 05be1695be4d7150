// Stand-in for the yayandroid LocationManager library (not served): how a location is asked for.
package com.yayandroid.locationmanager.configuration;

public class LocationConfiguration {
    final String rationale;
    final String gpsMessage;

    LocationConfiguration(String rationale, String gpsMessage) {
        this.rationale = rationale;
        this.gpsMessage = gpsMessage;
    }
}
