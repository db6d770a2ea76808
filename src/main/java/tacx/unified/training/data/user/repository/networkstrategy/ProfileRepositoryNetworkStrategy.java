/*
 * Fetches user profiles and pages of followed and following users from the cloud user endpoint,
 * using the logged-in user's token. Each public request first asks the user manager for user info.
 * The matching private overload then checks for a token and calls the endpoint, or reports the
 * matching error callback when info or token is missing. Followed and following requests each
 * record their latest parameters in a field. A response is passed on only while its parameters
 * still equal that field, which is then cleared, so superseded or cleared requests are silently
 * dropped.
 */
package tacx.unified.training.data.user.repository.networkstrategy;

import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.cloud.endpoint.CloudUserEndpoint;
import tacx.unified.training.api.result.PaginatedResults;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.data.user.repository.FollowerRequestParam;
import tacx.unified.training.data.user.repository.ProfileRepositoryStrategy;
import tacx.unified.training.data.user.repository.ProfileRepositoryStrategyCallback;
import tacx.unified.training.user.UserManager;

public class ProfileRepositoryNetworkStrategy implements ProfileRepositoryStrategy {
    final UserManager mUserManager;
    final CloudUserEndpoint mCloudUserEndpoint;
    /**
     * Parameters of the most recent followed-list request, or null once it has been answered or
     * cleared; responses carrying any other parameters are ignored.
     */
    private FollowerRequestParam mNetworkFollowedRequestParams;
    /**
     * Parameters of the most recent following-list request, with the same rules as the followed
     * field above.
     */
    private FollowerRequestParam mNetworkFollowingRequestParams;

    /**
     * Takes both collaborators from the TrainingInstanceManager singleton; the two-argument
     * constructor lets callers pass them in directly.
     */
    public ProfileRepositoryNetworkStrategy() {
        this(TrainingInstanceManager.getInstance().getUserManager(),
                TrainingInstanceManager.getInstance().getApiManager().getCloudUserEndpoint());
    }

    public ProfileRepositoryNetworkStrategy(UserManager userManager, CloudUserEndpoint cloudUserEndpoint) {
        mUserManager = userManager;
        mCloudUserEndpoint = cloudUserEndpoint;
    }


    @Override
    public void requestProfile(String uuid, ProfileRepositoryStrategyCallback callback) {
        // The token is known only once user info arrives, so the request continues in the private
        // overload from this callback.
        mUserManager.retrieveUserInfo(userInfo -> requestProfile(uuid, callback, userInfo));
    }


    private void requestProfile(String uuid, ProfileRepositoryStrategyCallback profileRepositoryCallback, UserInfo userInfo) {
        if (userInfo == null || userInfo.getToken() == null) {
            // Without user info or token the request cannot be made.
            profileRepositoryCallback.onError(uuid);
        } else {
            // Any RequestException is reported as onError with only the uuid; the exception itself
            // is not passed on.
            mCloudUserEndpoint.getByID(uuid, userInfo.getToken(), new FutureCallback<UserProfile, RequestException>() {
                        @Override
                        public void onSuccess(final UserProfile value) {
                            profileRepositoryCallback.onUserProfileLoaded(uuid, value);
                        }

                        @Override
                        public void onError(final RequestException t) {
                            profileRepositoryCallback.onError(uuid);
                        }
                    }
            );
        }
    }

    @Override
    public void requestFollowedList(FollowerRequestParam requestParams, ProfileRepositoryStrategyCallback callback) {
        // Recorded before user info is retrieved, so a newer call replaces it. For example, with
        // request A followed by request B, A's response finds the field equal to B and is dropped.
        mNetworkFollowedRequestParams = requestParams;
        mUserManager.retrieveUserInfo(userInfo -> requestFollowedList(requestParams, callback, userInfo));
    }

    private void requestFollowedList(final FollowerRequestParam param, ProfileRepositoryStrategyCallback profileRepositoryListCallback, UserInfo userInfo) {
        if (userInfo == null || userInfo.getToken() == null) {
            // Without user info or token the request cannot be made.
            profileRepositoryListCallback.onFollowedError(param);
        } else {
            // Lists for the logged-in user's own uuid, not one taken from the parameters; the
            // parameters supply only the page token, and 10 is the page size.
            mCloudUserEndpoint.getTrackOutgoing(userInfo.getUuid(), userInfo.getToken(), param.getNextPageToken(), 10, new FutureCallback<PaginatedResults<UserProfile>, RequestException>() {
                @Override
                public void onSuccess(PaginatedResults<UserProfile> value) {
                    if (param.equals(mNetworkFollowedRequestParams)) {
                        // Only handle result of the latest request.
                        profileRepositoryListCallback.onFollowedListLoaded(param, value);
                        // Clearing after delivery means a second response with equal parameters is
                        // also ignored.
                        clearFollowed();
                    }
                }

                @Override
                public void onError(RequestException t) {
                    if (param.equals(mNetworkFollowedRequestParams)) {
                        // Only handle result of the latest request.
                        profileRepositoryListCallback.onFollowedError(param);
                        // The error path clears the field as well, so a failed request leaves no
                        // pending parameters behind.
                        clearFollowed();
                    }
                }
            });
        }
    }

    @Override
    public void requestFollowingList(FollowerRequestParam requestParams, ProfileRepositoryStrategyCallback callback) {
        // Same latest-request bookkeeping as the followed list, kept in a separate field so the
        // two lists do not cancel each other.
        mNetworkFollowingRequestParams = requestParams;
        mUserManager.retrieveUserInfo(userInfo -> requestFollowingList(requestParams, callback, userInfo));
    }

    private void requestFollowingList(final FollowerRequestParam param, ProfileRepositoryStrategyCallback profileRepositoryListCallback, UserInfo userInfo) {
        if (userInfo == null || userInfo.getToken() == null) {
            // Without user info or token the request cannot be made.
            profileRepositoryListCallback.onFollowingError(param);
        } else {
            // Uses the incoming endpoint with the same page size and page-token handling as the
            // followed list.
            mCloudUserEndpoint.getTrackIncoming(userInfo.getUuid(), userInfo.getToken(), param.getNextPageToken(), 10, new FutureCallback<PaginatedResults<UserProfile>, RequestException>() {
                @Override
                public void onSuccess(PaginatedResults<UserProfile> value) {
                    if (param.equals(mNetworkFollowingRequestParams)) {
                        // Only handle result of the latest request.
                        profileRepositoryListCallback.onFollowingListLoaded(param, value);
                        clearFollowing();
                    }
                }

                @Override
                public void onError(RequestException t) {
                    if (param.equals(mNetworkFollowingRequestParams)) {
                        // Only handle result of the latest request.
                        profileRepositoryListCallback.onFollowingError(param);
                        clearFollowing();
                    }

                }
            });
        }
    }

    @Override
    public void clearFollowing() {
        // A following response still in flight no longer equals the field and is discarded when it
        // arrives.
        mNetworkFollowingRequestParams = null;
    }

    @Override
    public void clearFollowed() {
        mNetworkFollowedRequestParams = null;
    }

    @Override
    public void clearAll() {
        // Only the two pending-parameter fields are held, so resetting both drops every
        // outstanding list response.
        mNetworkFollowingRequestParams = null;
        mNetworkFollowedRequestParams = null;
    }
}
