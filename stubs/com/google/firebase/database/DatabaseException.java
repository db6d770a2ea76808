/*
 * Stand-in for com.google.firebase.database.DatabaseException (firebase-database, not served by Maven Central):
 * thrown when a value can't be read as the type asked for.
 */
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
