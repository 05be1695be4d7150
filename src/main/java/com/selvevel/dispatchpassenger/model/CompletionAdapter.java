package com.selvevel.dispatchpassenger.model;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

/**
 * Firebase listener for writes that runs the given action once the write completes.
 */
public final class CompletionAdapter implements DatabaseReference.CompletionListener {
    final kotlin.jvm.functions.Function0 onComplete;

    @Override
    public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {

        // Runs whether or not the write failed; neither the error nor the reference reaches the
        // action.
        this.onComplete.invoke();

    }

    CompletionAdapter(kotlin.jvm.functions.Function0 action) {
        this.onComplete = action;
    }
}
