/*
 * Stand-in for com.google.firebase.database.DatabaseError (firebase-database, not served by Maven Central): why a
 * listener was cancelled. The in-memory database never cancels one.
 */
package com.google.firebase.database;

public class DatabaseError {
    private final String mMessage;

    DatabaseError(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
