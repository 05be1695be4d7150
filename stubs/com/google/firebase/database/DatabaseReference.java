// Stand-in for Firebase Realtime Database (not served): a path in the tree, with its writes. Writes
// apply at once; their completion listeners run on the main thread.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, null, 0);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(Arrays.asList(pathString.split("/")));
        return new DatabaseReference(database, childPath);
    }

    public void setValue(Object value, CompletionListener listener) {
        database.write(path, Mapper.toStored(value));
        complete(listener);
    }

    public void updateChildren(Map<String, Object> update, CompletionListener listener) {
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            database.write(child(entry.getKey()).path, Mapper.toStored(entry.getValue()));
        }
        complete(listener);
    }

    /**
     * Here doTransaction runs exactly once, on the current value, and onComplete always gets a
     * null error. Real Firebase may call doTransaction several times: first with a cached value
     * that can be null, then again whenever the server value differs.
     */
    public void runTransaction(final Transaction.Handler handler) {
        Transaction.Result result = handler.doTransaction(new MutableData(database.read(path)));
        if (result != null) {
            database.write(path, Mapper.toStored(result.data.getValue()));
        }
        final boolean committed = result != null;
        final DataSnapshot snapshot = new DataSnapshot(getKey(), database.read(path));
        database.post(() -> handler.onComplete(null, committed, snapshot));
    }

    private void complete(final CompletionListener listener) {
        if (listener != null) {
            database.post(() -> listener.onComplete(null, this));
        }
    }
}
