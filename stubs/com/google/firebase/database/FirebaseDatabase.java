/*
 * Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database, not served by Maven Central):
 * an in-memory database, one per FirebaseApp, with value listeners. It holds only what this process stores (with
 * DatabaseReference.setValue); the node ".info/connected" is true, since the in-memory store is always reachable.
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
     * Stores the value at the path, making the nodes above it as needed; null removes the node, and the nodes above
     * it that are left empty.
     */
    @SuppressWarnings("unchecked")
    synchronized void store(String path, Object value) {
        if (path.isEmpty()) {
            mRoot.clear();
            if (value instanceof Map) {
                mRoot.putAll((Map<String, Object>) value);
            }
            return;
        }
        final String[] names = path.split("/");
        Map<String, Object> node = mRoot;
        final java.util.List<Map<String, Object>> parents = new java.util.ArrayList<>();
        for (int i = 0; i < names.length - 1; i++) {
            parents.add(node);
            Object child = node.get(names[i]);
            if (!(child instanceof Map)) {
                if (value == null) {
                    return;
                }
                child = new HashMap<String, Object>();
                node.put(names[i], child);
            }
            node = (Map<String, Object>) child;
        }
        if (value == null) {
            node.remove(names[names.length - 1]);
            for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
                parents.get(i).remove(names[i]);
                node = parents.get(i);
            }
        } else {
            node.put(names[names.length - 1], value);
        }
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
