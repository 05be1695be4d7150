// Stand-in for the yayandroid LocationManager library (not served).
package com.yayandroid.locationmanager.configuration;

public final class Configurations {
    public static LocationConfiguration defaultConfiguration(String rationale, String gpsMessage) {
        return new LocationConfiguration();
    }
}
