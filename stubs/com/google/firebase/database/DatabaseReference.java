/*
 * Stand-in for com.google.firebase.database.DatabaseReference (firebase-database, not served by Maven Central): a
 * path in the in-memory database of FirebaseDatabase. A value listener is told of the current value when it is
 * added, and again each time a write changes the value at its path, on the main thread, as Firebase does. The app
 * only reads; the live rooms' server (standin.photon.PhotonServer) writes the riders' counts.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DatabaseReference {
    private final FirebaseDatabase mDatabase;
    private final String mPath;

    DatabaseReference(FirebaseDatabase database, String path) {
        mDatabase = database;
        mPath = path;
    }

    /**
     * @param pathString a relative path, e.g. "abc" or "abc/def"
     */
    public DatabaseReference child(String pathString) {
        String child = normalize(pathString);
        return new DatabaseReference(mDatabase, mPath.isEmpty() ? child : child.isEmpty() ? mPath : mPath + "/" + child);
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        synchronized (mDatabase) {
            List<ValueEventListener> listeners = mDatabase.mListeners.get(mPath);
            if (listeners == null) {
                listeners = new ArrayList<>();
                mDatabase.mListeners.put(mPath, listeners);
            }
            listeners.add(listener);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isListening(listener)) {
                listener.onDataChange(new DataSnapshot(mDatabase.valueAt(mPath)));
            }
        });
        return listener;
    }

    /**
     * Stores the value at this path, replacing what was there; null removes it. Whole numbers are stored as Long,
     * maps as children. The value listeners whose value this changes are told.
     *
     * @param value a Boolean, Number, String, a map of child names to such values, or null
     */
    public void setValue(Object value) {
        final Map<String, Object> before = new HashMap<>();
        synchronized (mDatabase) {
            for (String path : mDatabase.mListeners.keySet()) {
                before.put(path, copy(mDatabase.valueAt(path)));
            }
            mDatabase.store(mPath, copy(value));
            for (Map.Entry<String, List<ValueEventListener>> entry : mDatabase.mListeners.entrySet()) {
                final Object now = copy(mDatabase.valueAt(entry.getKey()));
                if (!Objects.equals(before.get(entry.getKey()), now)) {
                    for (ValueEventListener listener : new ArrayList<>(entry.getValue())) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (isListening(entry.getKey(), listener)) {
                                listener.onDataChange(new DataSnapshot(now));
                            }
                        });
                    }
                }
            }
        }
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (mDatabase) {
            List<ValueEventListener> listeners = mDatabase.mListeners.get(mPath);
            if (listeners != null) {
                listeners.remove(listener);
            }
        }
    }

    private boolean isListening(ValueEventListener listener) {
        return isListening(mPath, listener);
    }

    private boolean isListening(String path, ValueEventListener listener) {
        synchronized (mDatabase) {
            List<ValueEventListener> listeners = mDatabase.mListeners.get(path);
            return listeners != null && listeners.contains(listener);
        }
    }

    /**
     * A deep copy of a value as the database holds it: whole numbers as Long, maps of children copied.
     */
    static Object copy(Object value) {
        if (value instanceof Map) {
            final Map<String, Object> children = new HashMap<>();
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                final Object childValue = copy(child.getValue());
                if (childValue != null) {
                    children.put(String.valueOf(child.getKey()), childValue);
                }
            }
            return children.isEmpty() ? null : children;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        return value;
    }

    /** A path without leading, trailing or double slashes. */
    static String normalize(String path) {
        StringBuilder normalized = new StringBuilder();
        for (String name : path.split("/")) {
            if (!name.isEmpty()) {
                if (normalized.length() > 0) {
                    normalized.append('/');
                }
                normalized.append(name);
            }
        }
        return normalized.toString();
    }
}
