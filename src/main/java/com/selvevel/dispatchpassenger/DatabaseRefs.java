/*
 * Holds one shared INSTANCE that builds Firebase Realtime Database references under
 * companies/taxremiss for the users, passengers, cars and config nodes. Each accessor builds a new
 * reference from FirebaseDatabase.getInstance() on every call. GetSingleValue reads one value from
 * a reference by handing the work to SingleValueListener.
 */
package com.selvevel.dispatchpassenger;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseRefs {
    public static final DatabaseRefs INSTANCE;

    static {
        DatabaseRefs databaseRefs = new DatabaseRefs();
        INSTANCE = databaseRefs;
    }

    private DatabaseRefs() {}

    public final DatabaseReference users() {
        return FirebaseDatabase.getInstance().getReference().child("companies").child("taxremiss").child("users");
    }

    public final DatabaseReference passengers() {
        return FirebaseDatabase.getInstance().getReference().child("companies").child("taxremiss").child("passengers");
    }

    public final DatabaseReference cars() {
        return FirebaseDatabase.getInstance().getReference().child("companies").child("taxremiss").child("cars");
    }

    public final DatabaseReference config() {
        return FirebaseDatabase.getInstance().getReference().child("companies").child("taxremiss").child("config");
    }

    public final <T> void GetSingleValue(DatabaseReference ref, Class<T> modelClass, Function2<? super String, ? super T, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // addValueEventListener alone would fire on every change. The one-shot read comes from
        // SingleValueListener removing itself on its first event. The callback then gets the key
        // and the value mapped to modelClass, or two nulls on cancellation.
        ref.addValueEventListener(new SingleValueListener(ref, modelClass, callback));
    }
}
