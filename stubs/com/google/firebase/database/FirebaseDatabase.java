/*
 * Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database, not served by Maven Central):
 * an in-memory database, one per FirebaseApp, with value listeners. It holds only what this process stores; the
 * node ".info/connected" is true, since the in-memory store is always reachable.
 */
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> sInstances = new HashMap<>();

    /** The root node: a map of child names to values or to maps of children. */
    final Map<String, Object> mRoot = new HashMap<>();
    /** The value listeners, by normalized path. */
    final Map<String, java.util.List<ValueEventListener>> mListeners = new HashMap<>();

    private FirebaseDatabase() {
        Map<String, Object> info = new HashMap<>();
        info.put("connected", Boolean.TRUE);
        mRoot.put(".info", info);
    }

    /**
     * @return the database of the given app (of the default app for null)
     */
    public static synchronized FirebaseDatabase getInstance(FirebaseApp app) {
        String name = app != null ? app.getName() : FirebaseApp.DEFAULT_APP_NAME;
        FirebaseDatabase database = sInstances.get(name);
        if (database == null) {
            database = new FirebaseDatabase();
            sInstances.put(name, database);
        }
        return database;
    }

    /**
     * @param path a slash-separated path, e.g. "workouts/abc"
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.normalize(path));
    }

    /**
     * @return the value stored at the path: a Boolean, Long, Double, String or a map of children; null if none
     */
    synchronized Object valueAt(String path) {
        Object node = mRoot;
        if (path.isEmpty()) {
            return node;
        }
        for (String name : path.split("/")) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(name);
        }
        return node;
    }
}
