package com.selvevel.dispatchpassenger

import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.selvevel.dispatchpassenger.model.RideStatus
import unnamed.AppUtilsKt.logDebug

/**
 * Mirror of WaitingOnWriteListener: a failed write leaves the ride waiting, a successful one marks
 * it offline, and working is always cleared.
 */
class OfflineOnWriteListener: DatabaseReference.CompletionListener{
    override fun onComplete(e: DatabaseError?, reference: DatabaseReference?) {
        if (e != null) {
            logDebug("DB Error: " + e)
            updateState(state.copy(status = RideStatus.INSTANCE.waiting, working = false))
            toastNotify("Error Connecting")
        }else{
            updateState(state.copy(status = RideStatus.INSTANCE.offline, working = false))
        }
    }
}
