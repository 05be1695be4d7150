package com.selvevel.dispatchpassenger

import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.selvevel.dispatchpassenger.model.RideStatus
import com.selvevel.dispatchpassenger.taxremiss.R
import unnamed.AppUtilsKt.logDebug

/**
 * Runs when the waiting-status write finishes: failure reverts status to offline, success sets
 * waiting, and working is cleared either way.
 */
class WaitingOnWriteListener: DatabaseReference.CompletionListener{
    override fun onComplete(e: DatabaseError?, reference: DatabaseReference?) {
        if (e != null) {
            logDebug("DB Error: " + e)
            updateState(state.copy(status = RideStatus.INSTANCE.offline, working = false))
            toastNotify(resString(R.string.ErrorConnecting))
        }else{
            updateState(state.copy(status = RideStatus.INSTANCE.waiting, working = false))
        }
    }
}
