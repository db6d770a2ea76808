/*
 * Stand-in for the Places SDK (com.google.android.libraries.places; the served 6.x versions no longer have
 * Place.getName() and Place.Field.NAME and can't be put on this build's Kotlin class path). Google's Places
 * service is not rebuilt: a request for the fields of a place.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

import java.util.List;

public final class FetchPlaceRequest {
    private final String mPlaceId;
    private final List<Place.Field> mPlaceFields;

    private FetchPlaceRequest(String placeId, List<Place.Field> placeFields) {
        mPlaceId = placeId;
        mPlaceFields = placeFields;
    }

    public static Builder builder(String placeId, List<Place.Field> placeFields) {
        return new Builder(placeId, placeFields);
    }

    public String getPlaceId() {
        return mPlaceId;
    }

    public List<Place.Field> getPlaceFields() {
        return mPlaceFields;
    }

    public static final class Builder {
        private final String mPlaceId;
        private final List<Place.Field> mPlaceFields;

        Builder(String placeId, List<Place.Field> placeFields) {
            mPlaceId = placeId;
            mPlaceFields = placeFields;
        }

        public FetchPlaceRequest build() {
            return new FetchPlaceRequest(mPlaceId, mPlaceFields);
        }
    }
}
