/*
 * Maps one user node of the Firebase database to contact details and account fields, including the
 * account discount.
 */
package com.selvevel.dispatchpassenger.model

import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
data class User(
    var email: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var account: String? = null,
    var accountname: String? = null,
    var accountdiscount: Int = 0)
