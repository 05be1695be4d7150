/*
 * Firebase listener that sets hasFreeCars to whether the snapshot has any children, so three
 * children give true and none give false.
 */
package com.selvevel.dispatchpassenger

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import unnamed.AppUtilsKt.logDebug

class FreeCarsListener : ValueEventListener {
    override fun onCancelled(databaseError: DatabaseError) {
        logDebug("FreeCars: Error reading Free Cars: " + databaseError)
    }

    override fun onDataChange(dataSnapshot: DataSnapshot?) {
        logDebug("===========> FreeCars: Data Change")
        // A null snapshot or a cancelled read leaves hasFreeCars at its previous value.
        if (dataSnapshot == null) return

        if (dataSnapshot.childrenCount > 0) {
            logDebug("FreeCars: Cars Available!")
            updateState(state.copy(hasFreeCars = true))
        } else {
            logDebug("FreeCars: No Car for you!")
            updateState(state.copy(hasFreeCars = false))
        }

    }
}
