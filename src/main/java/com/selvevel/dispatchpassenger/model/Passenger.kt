/*
 * Maps one passenger request node of the Firebase database: pickup and destination coordinates,
 * seat count, needs flags, contact and account details.
 */
package com.selvevel.dispatchpassenger.model

import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties

/**
 * Every property has a default, which gives the no-argument constructor Firebase needs; Key is
 * excluded from mapping and set by callers.
 */
@IgnoreExtraProperties
data class Passenger(
    @get:Exclude var Key: String? = null,

    var lat: Double = 0.0,
    var lon: Double = 0.0,
    var status: Int = 0,
    var address: String? = null,
    var added: Long = 0,
    var op: String? = null,
    var toaddress: String? = null,
    var tolat: Double = 0.0,
    var tolon: Double = 0.0,
    var seats: Int = 0,
    var notes: String? = null,
    var requireswc: Boolean =false,
    var requiresdog: Boolean=false,
    var requiresua: Boolean=false,
    var assigned: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var fromapp: Boolean = false,
    var account: String? = null,
    var discount: Double? = null
    )
