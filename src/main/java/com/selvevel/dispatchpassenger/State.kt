/*
 * Holds one ride session as a single mutable data class: the ride status, fare config, contact and
 * verification details, pickup and drop-off addresses with coordinates, seat count and special
 * requests, distance and fare estimates, and progress and error flags. A new State starts offline
 * with one seat and free cars assumed.
 */
package com.selvevel.dispatchpassenger

import com.selvevel.dispatchpassenger.model.Car
import com.selvevel.dispatchpassenger.model.FareConfig
import com.selvevel.dispatchpassenger.model.RideStatus
import com.selvevel.dispatchpassenger.model.User

/**
 * As a data class, equals, hashCode, toString and copy() use every property listed here. myCar is
 * the only val, so replacing it needs copy() or a new instance, while every other field can be
 * changed in place.
 */
data class State(
        var status: Int = RideStatus.INSTANCE.offline,

        var config: FareConfig? = null,
        var company: String? = null,
        var phone: String? = "",
        var verificationCode: String = "",
        var verificationTimeout: Int = 0,
        var address: String? = null,
        var toAddress: String? = null,
        var notes: String? = null,

        var seats: Int = 1,
        var reqWC: Boolean = false,
        var reqDog: Boolean = false,
        var reqUA: Boolean = false,

        var assigned: String? = null,
        val myCar: Car? = null,

        var distance: Long = 0,
        var timeSeconds: Long = 0,
        var estimatedDistance: Long = 0,
        var estimatedTime: Long = 0,
        var estimatedFare: Double = 0.0,
		
        var working: Boolean = false,
        var workingInfo: String = "",
        var locating: Boolean = false,
        var errorInfo: String? = null,
        var geolocDestError: String? = null,
        var lat: Double = 0.0,
        var lon: Double = 0.0,
        var toLat: Double = 0.0,
        var toLon: Double = 0.0,
        var user: User? = null,
        var geolocAddress: String? = null,
        var honked: Boolean = false,
        var hasFreeCars: Boolean = true
    )
