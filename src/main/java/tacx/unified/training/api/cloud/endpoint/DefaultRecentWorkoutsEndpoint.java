/*
 * Implements RecentWorkoutsEndpoint by passing a RequestException built from CODE and MESSAGE to
 * the callback's onError for every entity list request, so no Workout page is returned.
 */
package tacx.unified.training.api.cloud.endpoint;

import javax.annotation.Nonnull;

import tacx.unified.training.api.callback.PaginatedResultsCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.entity.source.EntitySearchQuery;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.data.workout.Workout;

/**
 * Query, user, cursor and limit are all ignored, and the callback is the only parameter
 * dereferenced, so it must not be null.
 */
@SuppressWarnings("WeakerAccess")
public class DefaultRecentWorkoutsEndpoint implements RecentWorkoutsEndpoint {

    private static final int CODE = -1;
    private static final String MESSAGE = "Request Not Implemented";

    @Override
    public void requestEntityList(@Nonnull EntitySearchQuery query, @Nonnull UserInfo userInfo, String cursor, Integer limit, @Nonnull PaginatedResultsCallback<Workout> callback) {
        callback.onError(new RequestException(CODE, MESSAGE));
    }
}
