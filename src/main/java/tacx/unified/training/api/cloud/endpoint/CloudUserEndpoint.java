/*
 * Contract for user-account calls: reading user info and profiles, saving profiles, following
 * users in both directions, linking providers, registration, consent, and trading an access token
 * for a LongLivedToken or a JwtToken. Every method reports through a FutureCallback typed with its
 * result and RequestException, and methods with nothing to return use Void.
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

public interface CloudUserEndpoint {
    void getInfo(String accessToken, FutureCallback<UserInfo, RequestException> callback);

    void getByID(String userId, String accessToken, FutureCallback<UserProfile, RequestException> callback);

    /**
     * getProfile and saveProfile take a UserInfo instead of a raw token and user id, plus the
     * languages the caller supports.
     */
    void getProfile(List<String> supportedLanguages, UserInfo userInfo, FutureCallback<UserProfile, RequestException> callback);

    void saveProfile(List<String> supportedLanguages, UserInfo userInfo, UserProfile userProfile, FutureCallback<UserProfile, RequestException> callback);

    /**
     * Incoming and outgoing tracking lists are paged, with cursor and limit selecting the page,
     * and both take the target user id with the token.
     */
    void getTrackIncoming(String userId, String accessToken, String cursor, int limit, FutureCallback<PaginatedResults<UserProfile>, RequestException> callback);

    void getTrackOutgoing(String userId, String accessToken, String cursor, int limit, FutureCallback<PaginatedResults<UserProfile>, RequestException> callback);

    void track(String userId, String accessToken, FutureCallback<Void, RequestException> callback);

    void untrack(String userId, String accessToken, FutureCallback<Void, RequestException> callback);

    /**
     * link sends a provider token, while unlink needs only the provider type, and both answer with
     * a UserInfo.
     */
    void link(String accessToken, String providerType, String providerToken, FutureCallback<UserInfo, RequestException> callback);

    void unlink(String accessToken, String providerType, FutureCallback<UserInfo, RequestException> callback);

    /**
     * authenticate and getJWT both take only an access token and yield different token types.
     */
    void authenticate(String accessToken, FutureCallback<LongLivedToken, RequestException> callback);

    void register(String accessToken, FutureCallback<UserInfo, RequestException> callback);

    void registerOrGet(String accessToken, FutureCallback<UserInfo, RequestException> callback);

    void unregister(String accessToken, FutureCallback<Void, RequestException> callback);

    void validate(String accessToken, FutureCallback<Void, RequestException> callback);

    void giveConsent(String userId, String accessToken, Set<ConsentType> consentTypes, FutureCallback<Void, RequestException> callback);

    void getJWT(String accessToken, FutureCallback<JwtToken, RequestException> callback);
}
