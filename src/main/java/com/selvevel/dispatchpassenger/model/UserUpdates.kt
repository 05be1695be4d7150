package com.selvevel.dispatchpassenger.model

import com.selvevel.dispatchpassenger.DatabaseRefs
import unnamed.AppUtilsKt.logDebug

// Writes the phone, and the name when present, to the user's database record
fun User.updateFromLogin(
    uid: String?,
    onComplete: () -> Unit = NoOpAction.INSTANCE::perform
) {

    // Without a uid there is no record path.
    if (uid.isNullOrEmpty()) return

    logDebug("Updating User")

    val updateUser = mutableMapOf<String, Any?>(
        "phone" to phone
    )

    // Skipping an empty name keeps the stored name; phone is written even when null.
    if (name.isNullOrEmpty() == false)
        updateUser["name"] = name

    DatabaseRefs.INSTANCE.users().child(uid).updateChildren(updateUser, CompletionAdapter(onComplete))

}
