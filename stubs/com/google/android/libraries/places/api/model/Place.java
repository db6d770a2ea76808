/*
 * Stand-in for the Places SDK (com.google.android.libraries.places; the served 6.x versions no longer have
 * Place.getName() and Place.Field.NAME and can't be put on this build's Kotlin class path). Google's Places
 * service is not rebuilt: a place and the fields a request can ask for.
 */
package com.google.android.libraries.places.api.model;

public final class Place {

    /** The fields of a place. */
    public enum Field {
        ID, NAME
    }

    private final String mId;
    private final String mName;

    Place(String id, String name) {
        mId = id;
        mName = name;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
