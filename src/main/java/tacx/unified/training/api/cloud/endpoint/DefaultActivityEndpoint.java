/*
 * Implements ActivityEndpoint, including the inherited requestEntityList, by failing each call
 * immediately. Every method passes a RequestException built from CODE and MESSAGE to the
 * callback's onError and ignores its query, user, cursor and limit.
 */
package tacx.unified.training.api.cloud.endpoint;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.callback.PaginatedResultsCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.activity.Activity;
import tacx.unified.training.data.entity.source.EntitySearchQuery;
import tacx.unified.training.data.user.UserInfo;

/**
 * All three methods share the two constants, so changing CODE or MESSAGE changes every failure
 * this class reports.
 */
@SuppressWarnings("WeakerAccess")
public class DefaultActivityEndpoint implements ActivityEndpoint {



    private static final int CODE = -1;
    private static final String MESSAGE = "Request Not Implemented";

    @Override
    public void requestEntityList(@Nonnull EntitySearchQuery query, @Nonnull UserInfo userInfo, @Nullable String cursor, @Nullable Integer limit, @Nonnull PaginatedResultsCallback<Activity> callback) {
        callback.onError(new RequestException(CODE, MESSAGE));
    }

    @Override
    public void requestActivity(@Nonnull String activityId, @Nonnull UserInfo userInfo, @Nonnull FutureCallback<Activity, RequestException> callback) {
        callback.onError(new RequestException(CODE, MESSAGE));
    }

    /**
     * requestActivityList and requestEntityList have identical signatures and bodies here, so a
     * call through either the ActivityEndpoint or the EntityEndpoint type ends the same way.
     */
    @Override
    public void requestActivityList(@Nonnull EntitySearchQuery query, @Nonnull UserInfo userInfo, @Nullable String cursor, @Nullable Integer limit, @Nonnull PaginatedResultsCallback<Activity> callback) {
        callback.onError(new RequestException(CODE, MESSAGE));
    }
}
