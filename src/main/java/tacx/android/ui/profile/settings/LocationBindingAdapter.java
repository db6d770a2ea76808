/*
 * Data-binding adapter for the "location" attribute. It treats the bound string as a Google Places
 * place id, fetches that place and writes its name into the TextView once the request succeeds.
 */
package tacx.android.ui.profile.settings;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Arrays;

public class LocationBindingAdapter {
    @BindingAdapter({ "bind:location" })
    public static void setLocation(TextView view, @Nullable String locationId) {
        // A null id leaves the view's current text as it is.
        if (locationId == null) {
            return;
        }

        final GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        final Context context = view.getContext();
        // Places is queried only when Google Play services reports SUCCESS. Otherwise the text
        // stays unchanged.
        if (availability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            final PlacesClient client = Places.createClient(context);
            // Only the ID and NAME fields are requested, which is all the name lookup needs.
            final FetchPlaceRequest request = FetchPlaceRequest
                    .builder(locationId, Arrays.asList(Place.Field.ID, Place.Field.NAME))
                    .build();

            // The lookup runs asynchronously, and each call creates a new client. Only success is
            // handled, so after a failure the view keeps its previous text.
            client.fetchPlace(request)
                    .addOnSuccessListener(response -> {
                        final Place place = response.getPlace();
                        view.setText(place.getName());
                    });
        }
    }
}
