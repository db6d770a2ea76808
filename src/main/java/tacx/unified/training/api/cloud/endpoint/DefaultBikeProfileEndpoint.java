/*
 * Implements BikeProfileEndpoint by answering every call with an immediate onError carrying a
 * RequestException with code -1. No profile is created, changed, removed or listed, and the access
 * token is never read.
 */
package tacx.unified.training.api.cloud.endpoint;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.PaginatedResults;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.user.BikeProfile;

/**
 * The class has no fields, and the error values are written out literally in each of the four
 * methods.
 */
public class DefaultBikeProfileEndpoint implements BikeProfileEndpoint {
    @Override
    public void createBikeProfile(String name, String accessToken, FutureCallback<BikeProfile, RequestException> callback) {
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void updateBikeProfile(BikeProfile bikeProfile, String accessToken, FutureCallback<BikeProfile, RequestException> callback) {
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void deleteBikeProfile(String bikeProfileId, String accessToken, FutureCallback<Void, RequestException> callback) {
        // The body reads neither String, so a swapped id and token fail the same way as correct
        // ones.
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void getBikeProfiles(String accessToken, FutureCallback<PaginatedResults<BikeProfile>, RequestException> callback) {
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }
}
