// Stand-in for Firebase Realtime Database (not served): the value at a path, or its children whose
// child orderBy equals a value, the first limit of them.
package com.google.firebase.database;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private final String orderBy;
    private final Object equalTo;
    private final int limit;

    Query(FirebaseDatabase database, List<String> path, String orderBy, Object equalTo, int limit) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
        this.equalTo = equalTo;
        this.limit = limit;
    }

    public Query orderByChild(String child) {
        return new Query(database, path, child, equalTo, limit);
    }

    public Query equalTo(double value) {
        return new Query(database, path, orderBy, value, limit);
    }

    public Query limitToFirst(int count) {
        return new Query(database, path, orderBy, equalTo, count);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(this, listener);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    String spec() {
        return path + "|" + orderBy + "|" + equalTo + "|" + limit;
    }

    Object select() {
        Object node = database.read(path);
        // When no orderByChild is set, limitToFirst is ignored here and the whole node is
        // returned. The real database would then take the first children by key.
        if (orderBy == null || !(node instanceof Map)) {
            return node;
        }
        Map<String, Object> selected = new TreeMap<>();
        for (Map.Entry<?, ?> child : ((Map<?, ?>) node).entrySet()) {
            Object value = child.getValue() instanceof Map ? ((Map<?, ?>) child.getValue()).get(orderBy) : null;
            boolean matches = equalTo == null || (value instanceof Number
                    ? ((Number) value).doubleValue() == ((Number) equalTo).doubleValue() : equalTo.equals(value));
            // Matches are kept in key order, not sorted by the orderBy child. That agrees with the
            // real database only when equalTo fixes the child's value.
            if (matches && (limit <= 0 || selected.size() < limit)) {
                selected.put((String) child.getKey(), child.getValue());
            }
        }
        return selected.isEmpty() ? null : selected;
    }
}
