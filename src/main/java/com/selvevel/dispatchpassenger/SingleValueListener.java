/*
 * Delivers one read of a database reference to a two-argument callback, as the key and the value
 * mapped to modelClass. Both listener methods detach from the reference before invoking the
 * callback, so later changes at that location no longer reach it. On cancellation the callback
 * receives null for both arguments.
 */
package com.selvevel.dispatchpassenger;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AppUtilsKt;

public final class SingleValueListener implements ValueEventListener {
    final DatabaseReference ref;

    final Class modelClass;

    final Function2 callback;

SingleValueListener(DatabaseReference ref, Class modelClass, Function2 callback) {
        super();
        this.ref = ref;
        this.modelClass = modelClass;
        this.callback = callback;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkParameterIsNotNull(databaseError, "databaseError");
        this.ref.removeEventListener(this);
        AppUtilsKt.logDebug("DB:GetSingleValue:onCancelled: " + databaseError.toException().getMessage());
        this.callback.invoke(null, null);
    }

    @Override
    public void onDataChange(DataSnapshot ds) {
        this.ref.removeEventListener(this);
        // A null snapshot yields a null key and value, which the callback sees the same way as a
        // cancellation.
        this.callback.invoke((ds == null) ? null : ds.getKey(), (ds == null) ? null : ds.getValue(this.modelClass));
    }
}
