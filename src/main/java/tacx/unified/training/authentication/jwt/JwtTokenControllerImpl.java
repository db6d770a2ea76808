/*
 * Supplies a JWT to callers. It first loads a stored token asynchronously and serves it while
 * unexpired; otherwise it asks the cloud endpoint for a new one using the user's session token,
 * then caches and stores it. A null cached token means the initial storage read has not finished,
 * so callers arriving then are queued and served from handleJwtTokenRead. Queued callbacks share
 * the outcome of one endpoint request, since mIsRunningRequest blocks a second request, and the
 * set is cleared after each notification. Login triggers validation, while logout or session
 * expiry replace the cache with an InvalidJwtToken and clear storage.
 */
package tacx.unified.training.authentication.jwt;

import java.util.HashSet;
import java.util.Set;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.cloud.endpoint.CloudUserEndpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.user.BaseUserManagerDelegate;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.user.UserManagerDelegate;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.TextUtils;
import tacx.util.SystemClockWrapper;

public final class JwtTokenControllerImpl implements JwtTokenController {
    private final CloudUserEndpoint mCloudUserEndpoint;
    private final CloudUserEndpointCallbackImpl mCloudUserEndpointCallback;
    private final JwtTokenStorage mJwtTokenStorage;
    private final JwtTokenStorageCallback mJwtTokenStorageCallback;
    /**
     * Callers waiting for a token; as a set, the same callback object is queued only once per
     * round even if it asks repeatedly.
     */
    private final Set<JwtTokenControllerCallback> mJwtTokenControllerCallbackSet = new HashSet<>();
    private final SystemClockWrapper mTimer;
    private final UserManager mUserManager;
    private final UserManagerDelegate mUserManagerDelegate;

    /**
     * Null only until the first storage read completes; after a clear it holds an InvalidJwtToken,
     * so null means "not read yet" rather than "no token".
     */
    private JwtToken mJwtToken;

    /**
     * Marks that a caller or validation arrived before the first read finished, so
     * handleJwtTokenRead must go on to serve the queue or request a token.
     */
    private boolean mFollowUpAfterRead = false;
    /**
     * True while an endpoint request is outstanding; requestJwtTokenIfNecessary starts no second
     * request while it is set.
     */
    private boolean mIsRunningRequest = false;

    /**
     * Set when the session ends while a request is running, so its result is not cached or stored.
     */
    private boolean mDiscardRequestResult = false;

    /**
     * Registers for login events and starts the storage read; the read result arrives later
     * through JwtTokenStorageCallbackImpl.
     */
    public JwtTokenControllerImpl(
            CloudUserEndpoint cloudUserEndpoint,
            JwtTokenStorage jwtTokenStorage,
            SystemClockWrapper timer,
            UserManager userManager
    ) {
        mCloudUserEndpoint = cloudUserEndpoint;
        mCloudUserEndpointCallback = new CloudUserEndpointCallbackImpl(this);

        mJwtTokenStorage = jwtTokenStorage;
        mJwtTokenStorageCallback = new JwtTokenStorageCallbackImpl(this);

        mTimer = timer;

        mUserManager = userManager;
        mUserManagerDelegate = new UserManagerCallbackImpl(this);

        mUserManager.addDelegate(mUserManagerDelegate);

        readJwtToken();
    }

    /**
     * Three cases: a valid cached token is answered at once; no token yet means waiting for the
     * read; an expired or invalid token first checks the session, so a logged-out user fails
     * immediately instead of being queued.
     */
    @Override
    public void getJwtToken(JwtTokenControllerCallback callback) {
        if (containsValidJwtToken()) {
            callback.onJwtTokenRetrieved(mJwtToken.getToken());
        } else if (!containsJwtToken()) {
            mFollowUpAfterRead = true;
            mJwtTokenControllerCallbackSet.add(callback);
        } else {
            mUserManager.retrieveUserInfo(userInfo -> getJwtToken(callback, userInfo));
        }
    }

    private void getJwtToken(final JwtTokenControllerCallback callback, final UserInfo userInfo) {
        // Fails only this caller when the user info is null or has an empty session token; callers
        // already queued are left waiting.
        if (!canRunRequest(userInfo)) {
            callback.onJwtTokenRetrieveFailed(JwtTokenControllerCallback.FailReason.USER_NOT_AUTHENTICATED);
        } else {
            mJwtTokenControllerCallbackSet.add(callback);
            // If a request is already running, this caller just joins the set and gets that
            // request's result.
            requestJwtTokenIfNecessary();
        }
    }

    @Override
    public void validateJwtToken() {
        if (containsValidJwtToken()) {
            return;
        }

        if (!containsJwtToken()) {
            mFollowUpAfterRead = true;
        } else {
            requestJwtTokenIfNecessary();
        }
    }

    @Override
    public void invalidateJwtToken() {
        // The in-memory cache is replaced first, so later calls take the request path at once
        // while the storage clear runs asynchronously.
        clearCachedJwtToken();
        clearJwtToken();
    }

    boolean containsJwtToken() {
        return mJwtToken != null;
    }

    boolean containsValidJwtToken() {
        return containsJwtToken() && mJwtToken.isValid(mTimer.currentTimeMillis());
    }

    /**
     * With JwtTokenSettingsStorage an empty or undecodable stored value arrives as an
     * InvalidJwtToken, so once this returns the read counts as finished.
     */
    void handleJwtTokenRead(JwtToken jwtToken) {
        updateCachedJwtToken(jwtToken);

        if (mFollowUpAfterRead) {
            if (containsValidJwtToken()) {
                notifyJwtTokenRetrieved();
            } else {
                // A stored token that is expired or invalid goes through the session check, which
                // fails the queued callers with USER_NOT_AUTHENTICATED when there is no session.
                mUserManager.retrieveUserInfo(this::handleJwtTokenRead);
            }
        }
    }

    /**
     * Consumer of user info after a read, and also after a discarded request, acting on the whole
     * queue rather than one caller.
     */
    private void handleJwtTokenRead(UserInfo userInfo) {
        if (!canRunRequest(userInfo)) {
            notifyJwtTokenRetrieveFailed(JwtTokenControllerCallback.FailReason.USER_NOT_AUTHENTICATED);
        } else {
            requestJwtTokenIfNecessary();
        }
    }

    /**
     * Clears the discard flag as well, so even a request from an ended session ends the round by
     * failing the queued callers.
     */
    void handleJwtTokenRequestFailed() {
        mIsRunningRequest = false;
        mDiscardRequestResult = false;

        notifyJwtTokenRetrieveFailed(JwtTokenControllerCallback.FailReason.REMOTE_REQUEST_FAILED);
    }

    /**
     * The token is cached before the validity check so containsValidJwtToken tests it; only a
     * valid token is persisted. Example: exp 1000 s and clock 1_000_500 ms give 1_000_500 <
     * 1_000_000 false, so callers get MALFORMED_JWT_TOKEN and the token stays cached but unstored.
     */
    void handleJwtTokenRequestSucceeded(JwtToken jwtToken) {
        mIsRunningRequest = false;

        if (mDiscardRequestResult) {
            // The request belongs to a session that has ended, so its token is dropped and the
            // queued callers are served for the current session.
            mDiscardRequestResult = false;
            // mIsRunningRequest is already false here, so a new request can start for the current
            // session if it has a token.
            mUserManager.retrieveUserInfo(this::handleJwtTokenRead);
            return;
        }

        updateCachedJwtToken(jwtToken);

        if (containsValidJwtToken()) {
            writeJwtToken(jwtToken);
            notifyJwtTokenRetrieved();
        } else {
            notifyJwtTokenRetrieveFailed(JwtTokenControllerCallback.FailReason.MALFORMED_JWT_TOKEN);
        }
    }

    void handleLoggedIn() {
        validateJwtToken();
    }

    /**
     * The flag is set only when a request is in flight, so a result arriving after logout is not
     * cached or written.
     */
    void handleLoggedOut() {
        if (mIsRunningRequest) {
            mDiscardRequestResult = true;
        }
        clearCachedJwtToken();
        clearJwtToken();
    }

    private boolean canRunRequest(UserInfo userInfo) {
        // A request needs non-null user info with a non-empty session token.
        return userInfo != null && !TextUtils.isEmpty(userInfo.getToken());
    }

    private void clearCachedJwtToken() {
        // A non-null placeholder, so later calls take the request path instead of waiting for a
        // storage read.
        mJwtToken = new InvalidJwtToken();
    }

    private void clearJwtToken() {
        mJwtTokenStorage.clearJwtToken();
    }

    private void notifyJwtTokenRetrieved() {
        // Every queued callback gets the same token string, and the set is emptied afterwards so
        // each caller is answered once.
        for (JwtTokenControllerCallback callback : mJwtTokenControllerCallbackSet) {
            callback.onJwtTokenRetrieved(mJwtToken.getToken());
        }

        mJwtTokenControllerCallbackSet.clear();
    }

    private void notifyJwtTokenRetrieveFailed(JwtTokenControllerCallback.FailReason failReason) {
        for (JwtTokenControllerCallback callback : mJwtTokenControllerCallbackSet) {
            callback.onJwtTokenRetrieveFailed(failReason);
        }

        mJwtTokenControllerCallbackSet.clear();
    }

    private void readJwtToken() {
        mJwtTokenStorage.getJwtToken(mJwtTokenStorageCallback);
    }

    /**
     * Two steps: fetch the current user info, then decide in the overload below.
     */
    private void requestJwtTokenIfNecessary() {
        mUserManager.retrieveUserInfo(this::requestJwtTokenIfNecessary);
    }

    private void requestJwtTokenIfNecessary(UserInfo userInfo) {
        // Does nothing when a request is already running, because the caller is already queued, or
        // when there is no session.
        if (!mIsRunningRequest && canRunRequest(userInfo)) {
            mIsRunningRequest = true;
            // The outcome returns through mCloudUserEndpointCallback to
            // handleJwtTokenRequestSucceeded or handleJwtTokenRequestFailed.
            mCloudUserEndpoint.getJWT(
                    userInfo.getToken(),
                    mCloudUserEndpointCallback
            );
        }
    }

    private void updateCachedJwtToken(JwtToken jwtToken) {
        mJwtToken = jwtToken;
    }

    private void writeJwtToken(JwtToken jwtToken) {
        mJwtTokenStorage.setJwtToken(jwtToken);
    }

    /**
     * Login leads to validation; logout and session expiry both lead to the controller's
     * handleLoggedOut.
     */
    private static class UserManagerCallbackImpl extends BaseUserManagerDelegate<JwtTokenControllerImpl> {

        UserManagerCallbackImpl(JwtTokenControllerImpl handler) {
            super(handler);
        }

        @Override
        public void loggedIn() {
            final JwtTokenControllerImpl handler = getOwner();
            // Does nothing when getOwner returns null.
            if (handler == null) {
                return;
            }

            handler.handleLoggedIn();
        }

        @Override
        public void loggedOut() {
            handleLoggedOut();
        }

        @Override
        public void sessionExpired() {
            handleLoggedOut();
        }

        private void handleLoggedOut() {
            final JwtTokenControllerImpl handler = getOwner();
            if (handler == null) {
                return;
            }

            handler.handleLoggedOut();
        }
    }

    /**
     * Forwards endpoint results; the exception's details are not passed on, only
     * REMOTE_REQUEST_FAILED.
     */
    private static class CloudUserEndpointCallbackImpl
            extends BaseInnerClass<JwtTokenControllerImpl>
            implements FutureCallback<JwtToken, RequestException> {

        CloudUserEndpointCallbackImpl(JwtTokenControllerImpl outer) {
            super(outer);
        }

        @Override
        public void onError(RequestException exception) {
            final JwtTokenControllerImpl outer = getOwner();
            if (outer == null) {
                return;
            }

            outer.handleJwtTokenRequestFailed();
        }

        @Override
        public void onSuccess(JwtToken jwtToken) {
            final JwtTokenControllerImpl outer = getOwner();
            if (outer == null) {
                return;
            }

            outer.handleJwtTokenRequestSucceeded(jwtToken);
        }
    }

    /**
     * Forwards the decoded token from a storage read to handleJwtTokenRead.
     */
    private static class JwtTokenStorageCallbackImpl extends BaseInnerClass<JwtTokenControllerImpl> implements JwtTokenStorageCallback {

        JwtTokenStorageCallbackImpl(JwtTokenControllerImpl jwtTokenController) {
            super(jwtTokenController);
        }

        @Override
        public void onJwtTokenRead(final JwtToken jwtToken) {
            final JwtTokenControllerImpl jwtTokenController = getOwner();
            if (jwtTokenController == null) {
                return;
            }

            jwtTokenController.handleJwtTokenRead(jwtToken);
        }
    }
}
