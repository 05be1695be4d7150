// Stand-in for Firebase Realtime Database (not served).
package com.google.firebase.database;

/**
 * No abort() here; runTransaction treats a null Result as aborted.
 */
public class Transaction {
    public static Result success(MutableData data) {
        return new Result(data);
    }

    public static class Result {
        final MutableData data;

        Result(MutableData data) {
            this.data = data;
        }
    }

    public interface Handler {
        Result doTransaction(MutableData data);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot snapshot);
    }
}
