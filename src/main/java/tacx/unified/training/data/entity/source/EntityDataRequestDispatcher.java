/*
 * Requests one page of entities for a query: it first fetches user info asynchronously from
 * UserManager, then checks for a token and forwards the query, cursor and default page limit to
 * the endpoint. Each new request cancels the wrapper of the previous one and stores a fresh
 * CancellablePaginatedCallback, so one dispatcher tracks one request at a time. Subclasses can
 * override the protected overload to change how the endpoint is called.
 */
package tacx.unified.training.data.entity.source;

import tacx.unified.training.api.callback.CancellablePaginatedCallback;
import tacx.unified.training.api.callback.PaginatedResultsCallback;
import tacx.unified.training.api.cloud.endpoint.EntityEndpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.user.UserManager;

/**
 * Class used to dispatch the call for retrieving a paginated entity list, e.g. a feed.
 * @param <E> the entity type
 */
public class EntityDataRequestDispatcher<E> {
    private final EntityEndpoint<E> mEndpoint;
    /**
     * Wraps the caller's callback for the latest request; replaced on every request and null until
     * user info for the first request has arrived.
     */
    private CancellablePaginatedCallback<E> mEndpointCallback;
    private final UserManager mUserManager;

    public EntityDataRequestDispatcher(final EntityEndpoint<E> endpoint, final UserManager userManager) {
        mEndpoint = endpoint;
        mUserManager = userManager;
    }

    public void requestEntityList(final EntityListRequest request, final PaginatedResultsCallback<E> callback) {
        mUserManager.retrieveUserInfo(userInfo -> requestEntityList(request, callback, userInfo));
    }

    private void requestEntityList(final EntityListRequest request,
                                   final PaginatedResultsCallback<E> callback,
                                   final UserInfo userInfo) {
        // Cancels the previous wrapper before the field is overwritten, since afterwards nothing
        // here refers to it any more.
        cancelCurrentRequest();
        mEndpointCallback = new CancellablePaginatedCallback<>(callback);

        if (userInfo == null || userInfo.getToken() == null) {
            // A missing user or token is reported as status 401 straight to the caller's callback,
            // not through the new wrapper, and no endpoint call is made.
            callback.onError(new RequestException(401, "User not logged in"));
            return;
        }

        requestEntityList(request.getSearchQuery(), userInfo, request.getNextPageCursor(), mEndpointCallback);
    }

    public void cancelCurrentRequest() {
        if (mEndpointCallback != null) {
            mEndpointCallback.cancel();
        }
    }

    protected EntityEndpoint<E> getEndpoint() {
        return mEndpoint;
    }

    /**
     * Default path: passes the query, user info, cursor and EntityEndpoint.DEFAULT_LIMIT to the
     * endpoint with the cancellable wrapper as callback.
     */
    protected void requestEntityList(final EntitySearchQuery query,
                                     final UserInfo userInfo,
                                     final String nextPageCursor,
                                     final PaginatedResultsCallback<E> callback) {
        mEndpoint.requestEntityList(query, userInfo, nextPageCursor, EntityEndpoint.DEFAULT_LIMIT, callback);
    }
}
