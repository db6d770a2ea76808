/*
 * Contract for creating, updating, deleting and listing bike profiles. Each call carries an access
 * token and answers through a callback with a profile, nothing, a page of profiles, or a
 * RequestException.
 */
package tacx.unified.training.api.cloud.endpoint;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.PaginatedResults;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.user.BikeProfile;

public interface BikeProfileEndpoint {

    void createBikeProfile(String name, String accessToken, FutureCallback<BikeProfile, RequestException> callback);

    void updateBikeProfile(BikeProfile bikeProfile, String accessToken, FutureCallback<BikeProfile, RequestException> callback);

    /**
     * bikeProfileId comes before accessToken here. Both are Strings, so the compiler cannot catch
     * a swap.
     */
    void deleteBikeProfile(String bikeProfileId, String accessToken, FutureCallback<Void, RequestException> callback);

    /**
     * It returns PaginatedResults but takes no cursor or limit, so callers cannot pick a page
     * through this method.
     */
    void getBikeProfiles(String accessToken, FutureCallback<PaginatedResults<BikeProfile>, RequestException> callback);

}
