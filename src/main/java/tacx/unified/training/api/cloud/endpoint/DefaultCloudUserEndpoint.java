/*
 * Implements all seventeen CloudUserEndpoint calls the same way: each hands a new RequestException
 * with code -1 to the callback's onError on the calling thread and returns. None reads its tokens,
 * ids, profiles or consent set, and the methods keep no state. A flow that waits for register's
 * UserInfo before calling getProfile therefore never receives one.
 */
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
 * The class has no fields, and the code and message are repeated in every body, so a change must
 * touch each method.
 */
public class DefaultCloudUserEndpoint implements CloudUserEndpoint {
    @Override
    public void getInfo(String accessToken, FutureCallback<UserInfo, RequestException> callback) {
        // getInfo yields no UserInfo, so callers that need one for getProfile or saveProfile
        // cannot obtain it from this class.
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void getByID(String userId, String accessToken, FutureCallback<UserProfile, RequestException> callback) {
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void getProfile(List<String> supportedLanguages, UserInfo userInfo, FutureCallback<UserProfile, RequestException> callback) {
        // supportedLanguages and userInfo are not read, so an empty or null list fails the same
        // way as a full one.
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void saveProfile(List<String> supportedLanguages, UserInfo userInfo, UserProfile userProfile, FutureCallback<UserProfile, RequestException> callback) {
        // The profile passed in is neither stored nor echoed back, and the callback gets only the
        // error.
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void getTrackIncoming(String userId, String accessToken, String cursor, int limit, FutureCallback<PaginatedResults<UserProfile>, RequestException> callback) {
        // cursor and limit are ignored, so a limit of zero or a stale cursor gives the same error
        // as a valid page request. getTrackOutgoing behaves the same way.
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void getTrackOutgoing(String userId, String accessToken, String cursor, int limit, FutureCallback<PaginatedResults<UserProfile>, RequestException> callback) {
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void track(String userId, String accessToken, FutureCallback<Void, RequestException> callback) {
        // track and untrack both report the same error, so nothing is tracked or untracked through
        // this class.
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void untrack(String userId, String accessToken, FutureCallback<Void, RequestException> callback) {
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    /**
     * No UserInfo comes back from either link or unlink.
     */
    @Override
    public void link(String accessToken, String providerType, String providerToken, FutureCallback<UserInfo, RequestException> callback) {
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void unlink(String accessToken, String providerType, FutureCallback<UserInfo, RequestException> callback) {
        // providerType is not checked, so an unknown provider gets the same -1 error as a known
        // one.
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void register(String accessToken, FutureCallback<UserInfo, RequestException> callback) {
        // register, registerOrGet and unregister fail identically, so the error cannot tell an
        // existing account from a new one.
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void registerOrGet(String accessToken, FutureCallback<UserInfo, RequestException> callback) {
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void unregister(String accessToken, FutureCallback<Void, RequestException> callback) {
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void validate(String accessToken, FutureCallback<Void, RequestException> callback) {
        // validate reports an error for every token, so code that treats this error as an invalid
        // token would reject all tokens.
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void giveConsent(String userId, String accessToken, Set<ConsentType> consentTypes, FutureCallback<Void, RequestException> callback) {
        // consentTypes is not read, so an empty set and a full set both fail, and no consent is
        // recorded.
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void getJWT(String accessToken, FutureCallback<JwtToken, RequestException> callback) {
        // No JwtToken is produced, and callers waiting on one get only the RequestException.
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    /**
     * The token is ignored.
     */
    @Override
    public void authenticate(String accessToken, FutureCallback<LongLivedToken, RequestException> callback) {
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }
}
