/*
 * Stand-in for the Places SDK (com.google.android.libraries.places; the served 6.x versions no longer have
 * Place.getName() and Place.Field.NAME and can't be put on this build's Kotlin class path). Google's Places
 * service is not rebuilt: the answer to a fetch, holding the place.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

public final class FetchPlaceResponse {
    private final Place mPlace;

    FetchPlaceResponse(Place place) {
        mPlace = place;
    }

    public Place getPlace() {
        return mPlace;
    }
}
