// Stand-in for the yayandroid LocationManager library (not served): how a location is asked for; the
// stand-in asks the device directly, so it holds nothing.
package com.yayandroid.locationmanager.configuration;

public class LocationConfiguration {
}
