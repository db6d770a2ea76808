package tacx.unified.training.api.cloud.endpoint;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.PaginatedResults;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.user.BikeProfile;

public interface BikeProfileEndpoint {

    void createBikeProfile(String accessToken, String bikeProfileId, FutureCallback<BikeProfile, RequestException> callback);

    void updateBikeProfile(BikeProfile bikeProfile, String bikeProfileId, FutureCallback<BikeProfile, RequestException> callback);

    /**
     * bikeProfileId comes before accessToken here, the reverse of createBikeProfile. Both are
     * Strings, so the compiler cannot catch a swap.
     */
    void deleteBikeProfile(String bikeProfileId, String accessToken, FutureCallback<Void, RequestException> callback);

    void getBikeProfiles(String accessToken, FutureCallback<PaginatedResults<BikeProfile>, RequestException> callback);

}
