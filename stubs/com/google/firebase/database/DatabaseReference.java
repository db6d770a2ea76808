/*
 * Stand-in for com.google.firebase.database.DatabaseReference (firebase-database, not served by Maven Central): a
 * path in the in-memory database of FirebaseDatabase. A value listener is told of the current value when it is
 * added, on the main thread, as Firebase does.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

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

    public void removeEventListener(ValueEventListener listener) {
        synchronized (mDatabase) {
            List<ValueEventListener> listeners = mDatabase.mListeners.get(mPath);
            if (listeners != null) {
                listeners.remove(listener);
            }
        }
    }

    private boolean isListening(ValueEventListener listener) {
        synchronized (mDatabase) {
            List<ValueEventListener> listeners = mDatabase.mListeners.get(mPath);
            return listeners != null && listeners.contains(listener);
        }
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
