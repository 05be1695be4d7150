// Stand-in for the Firebase Realtime Database server (not served): an in-memory tree of values,
// seeded from the JSON file that the system property firebase.database.file names
// (stubs/database.json by default). Listeners get the value on attach and again on every change of
// it, on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    private Map<String, Object> root = new TreeMap<>();
    private final List<Registration> registrations = new ArrayList<>();

    private static class Registration {
        final Query query;
        final ValueEventListener listener;
        boolean delivered;
        Object last;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (app.database == null) {
            app.database = new FirebaseDatabase();
            File seed = new File(System.getProperty("firebase.database.file", "stubs/database.json"));
            try {
                if (seed.isFile()) {
                    app.database.root = (Map<String, Object>) fromJson(
                            new JSONObject(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)));
                }
            } catch (Exception e) {
                throw new DatabaseException("Cannot read " + seed + ": " + e);
            }
        }
        return app.database;
    }

    private static Object fromJson(Object json) throws Exception {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new TreeMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(((JSONObject) json).get(key)));
            }
            return map;
        }
        // JSON arrays become maps keyed "0", "1", and so on, and they come back as maps when read.
        // Real Firebase can return mostly-sequential integer keys from getValue() as a List.
        if (json instanceof JSONArray) {
            Map<String, Object> map = new TreeMap<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                map.put(String.valueOf(i), fromJson(((JSONArray) json).get(i)));
            }
            return map;
        }
        return Mapper.toStored(json);
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return Mapper.copy(node);
    }

    @SuppressWarnings("unchecked")
    synchronized void write(List<String> path, Object value) {
        if (path.isEmpty()) {
            root = value instanceof Map ? (Map<String, Object>) value : new TreeMap<String, Object>();
        } else {
            Map<String, Object> node = root;
            for (String key : path.subList(0, path.size() - 1)) {
                Object child = node.get(key);
                if (!(child instanceof Map)) {
                    child = new TreeMap<String, Object>();
                    node.put(key, child);
                }
                node = (Map<String, Object>) child;
            }
            String last = path.get(path.size() - 1);
            // Removing the last child of a map leaves an empty map at the parent, and select and
            // listeners then see that empty map. The real database keeps no empty nodes, so there
            // the parent would read as null.
            if (value == null) {
                node.remove(last);
            } else {
                node.put(last, value);
            }
        }
        for (Registration registration : new ArrayList<>(registrations)) {
            deliver(registration);
        }
    }

    /**
     * Nothing here ever calls onCancelled, because every path is readable. The real database
     * cancels a listener that its security rules deny.
     */
    synchronized void listen(Query query, ValueEventListener listener) {
        Registration registration = new Registration(query, listener);
        registrations.add(registration);
        deliver(registration);
    }

    synchronized void unlisten(Query query, ValueEventListener listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration registration = it.next();
            if (registration.listener == listener && registration.query.spec().equals(query.spec())) {
                it.remove();
            }
        }
    }

    /** Posts the value to the listener unless it was removed by then or already had that value. */
    private void deliver(final Registration registration) {
        post(() -> {
            Object value;
            synchronized (FirebaseDatabase.this) {
                if (!registrations.contains(registration)) {
                    return;
                }
                value = registration.query.select();
                if (registration.delivered && Objects.equals(value, registration.last)) {
                    return;
                }
                registration.delivered = true;
                registration.last = value;
            }
            registration.listener.onDataChange(new DataSnapshot(registration.query.getKey(), Mapper.copy(value)));
        });
    }

    void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
