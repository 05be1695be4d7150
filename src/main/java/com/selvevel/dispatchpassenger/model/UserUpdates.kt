package com.selvevel.dispatchpassenger.model

import com.selvevel.dispatchpassenger.DatabaseRefs

// Writes the phone, and the name when present, to the user's database record
fun User.updateFromLogin(
    uid: String?,
    onComplete: () -> Unit = NoOpAction
) {

    // Without a uid there is no record path.
    if (uid.isNullOrEmpty()) return

    logDebug("Updating User")

    val updateUser = mutableMapOf(
        "phone" to phone
    )

    // Skipping an empty name keeps the stored name; phone is written even when null.
    if (name.isNullOrEmpty() == false)
        updateUser["name"] = name

    DatabaseRefs.users().child(uid).updateChildren(updateUser, CompletionAdapter(onComplete))

}
