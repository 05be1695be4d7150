/*
 * A database transaction handler that commits the data as it is and then reports the resulting key
 * and value through a two-argument callback.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ValueTransactionHandler implements Transaction.Handler {
    final Function2 callback;
    final Class valueClass;

    @Override
    public Transaction.Result doTransaction(MutableData mutableData) {
        // The data is returned unmodified, so the transaction writes back the current value.
        Transaction.Result success = Transaction.success(mutableData);
        Intrinsics.checkExpressionValueIsNotNull(success, "Transaction.success(mutableData)");
        return success;
    }

    @Override
    public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot snapshot) {
        // An error is only logged. The callback still runs afterwards with whatever the snapshot
        // provides.
        if (databaseError != null) {
            Log.d("PFirebaseLib: ", databaseError.getMessage());
        }

        Object data = null;
        String key = null;

        // The value is only read once the key could be read
        if (snapshot != null) {
            // The calls are nested so that a failed conversion keeps the key and reports a null
            // value, while a failed key read leaves both null. A null snapshot reports (null,
            // null).
            try {
                key = snapshot.getKey();
                try {
                    data = snapshot.getValue(this.valueClass);
                } catch (Exception e) {
                    data = null;
                }
            } catch (Exception e) {
                key = null;
            }
        }

        this.callback.invoke(key, data);
    }

    ValueTransactionHandler(Class valueClass, Function2 callback) {
        this.valueClass = valueClass;
        this.callback = callback;
    }
}
