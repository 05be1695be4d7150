/*
 * Maps one car node of the Firebase database to typed position, status and vehicle fields.
 */
package com.selvevel.dispatchpassenger.model

import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties

/**
 * Key is excluded from mapping, so callers set it themselves.
 */
@IgnoreExtraProperties
data class Car(
    @get:Exclude var Key: String? = null,

    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val status: Int = 0,
    val makemodel: String? = null,
    val plate: String? = null
)
