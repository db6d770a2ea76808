/*
 * Stand-in for the Places SDK (com.google.android.libraries.places; the served 6.x versions no longer have
 * Place.getName() and Place.Field.NAME and can't be put on this build's Kotlin class path). Google's Places
 * service is not rebuilt: a fetch fails, as it does without a connection to the service.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class PlacesClient {

    /**
     * @return a task that fails with an IOException: the Places service can't be reached
     */
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.forException(new IOException("The Places service is not available: place "
            + request.getPlaceId() + " is not fetched"));
    }
}
