/*
 * Stand-in for com.google.firebase.database.ValueEventListener (firebase-database, not served by Maven Central).
 */
package com.google.firebase.database;

public interface ValueEventListener {
    /** Called with the value of the node when the listener is added and when the value changes. */
    void onDataChange(DataSnapshot snapshot);

    /** Called when the listener is cancelled. */
    void onCancelled(DatabaseError error);
}
