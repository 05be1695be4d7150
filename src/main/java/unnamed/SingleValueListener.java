/*
 * A one-shot value listener for a database reference. On the first data or cancellation event it
 * unregisters itself, then calls the two-argument callback once with the key and the value
 * converted to valueClass, or with nulls.
 */
package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SingleValueListener implements ValueEventListener {
    final Function2 callback;
    final DatabaseReference reference;
    final Class valueClass;

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkParameterIsNotNull(databaseError, "databaseError");
        // The listener is removed before the callback runs, so no later event can reach it.
        // Cancellation always reports (null, null).
        this.reference.removeEventListener((ValueEventListener) this);
        AppUtilsKt.logDebug("DB:GetSingleValue:onCancelled: " + databaseError.toException().getMessage());
        this.callback.invoke(null, null);
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Removing itself first means each registration delivers at most one data event.
        this.reference.removeEventListener((ValueEventListener) this);
        Object data = null;
        String key = null;

        // The value is only read once the key could be read
        if (snapshot != null) {
            // The calls are nested so that a failed conversion keeps the key and reports a null
            // value, while a failed key read leaves both null.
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

    SingleValueListener(DatabaseReference reference, Class valueClass, Function2 callback) {
        this.reference = reference;
        this.valueClass = valueClass;
        this.callback = callback;
    }
}
