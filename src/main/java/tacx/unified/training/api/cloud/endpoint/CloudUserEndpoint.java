package tacx.unified.training.api.cloud.endpoint;

import java.util.List;
import java.util.Set;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.PaginatedResults;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.authentication.LongLivedToken;
import tacx.unified.training.authentication.jwt.JwtToken;
import tacx.unified.training.data.consent.ConsentType;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.data.user.UserProfile;

/**
 * Every method reports only through its callback and returns nothing.
 */
public interface CloudUserEndpoint {
    void getInfo(String accessToken, FutureCallback<UserInfo, RequestException> callback);

    void getByID(String accessToken, String userId, FutureCallback<UserProfile, RequestException> callback);

    void getProfile(List<String> fields, UserInfo userInfo, FutureCallback<UserProfile, RequestException> callback);

    void saveProfile(List<String> fields, UserInfo userInfo, UserProfile userProfile, FutureCallback<UserProfile, RequestException> callback);

    void getTrackIncoming(String accessToken, String userId, String cursor, int limit, FutureCallback<PaginatedResults<UserProfile>, RequestException> callback);

    /**
     * cursor comes before userId here but after it in getTrackIncoming. Both are Strings, so a
     * swap compiles and sends the wrong values.
     */
    void getTrackOutgoing(String accessToken, String cursor, String userId, int limit, FutureCallback<PaginatedResults<UserProfile>, RequestException> callback);

    void track(String accessToken, String userId, FutureCallback<Void, RequestException> callback);

    void untrack(String accessToken, String userId, FutureCallback<Void, RequestException> callback);

    /**
     * The access token comes last here, after macAddress and brand, unlike most methods in this
     * interface.
     */
    void link(String macAddress, String brand, String accessToken, FutureCallback<UserInfo, RequestException> callback);

    void unlink(String macAddress, String accessToken, FutureCallback<UserInfo, RequestException> callback);

    void authenticate(String accessToken, FutureCallback<LongLivedToken, RequestException> callback);

    void register(String accessToken, FutureCallback<UserInfo, RequestException> callback);

    void registerOrGet(String accessToken, FutureCallback<UserInfo, RequestException> callback);

    void unregister(String accessToken, FutureCallback<Void, RequestException> callback);

    void validate(String accessToken, FutureCallback<Void, RequestException> callback);

    /**
     * userId comes before accessToken, the reverse of getByID and track.
     */
    void giveConsent(String userId, String accessToken, Set<ConsentType> consentTypes, FutureCallback<Void, RequestException> callback);

    void getJWT(String accessToken, FutureCallback<JwtToken, RequestException> callback);
}
