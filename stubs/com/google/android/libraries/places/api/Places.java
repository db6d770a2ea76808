/*
 * Stand-in for the Places SDK (com.google.android.libraries.places; the served 6.x versions no longer have
 * Place.getName() and Place.Field.NAME and can't be put on this build's Kotlin class path). Google's Places
 * service is not rebuilt: the entry point that makes a client.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private Places() {
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient();
    }
}
