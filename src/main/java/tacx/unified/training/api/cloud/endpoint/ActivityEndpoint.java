/*
 * Extends the generic EntityEndpoint with activity-specific calls: one activity by id, and a paged
 * activity list driven by an EntitySearchQuery.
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

public interface ActivityEndpoint extends EntityEndpoint<Activity> {
    /**
     * The single Activity or a RequestException arrives through the callback, not as a return
     * value.
     */
    void requestActivity(@Nonnull String activityId,
                         @Nonnull UserInfo userInfo,
                         @Nonnull FutureCallback<Activity, RequestException> callback);

    /**
     * Its parameters match the inherited requestEntityList. Cursor and limit may be null, and
     * EntityEndpoint sets DEFAULT_LIMIT to null and MAX_LIMIT to 50.
     */
    void requestActivityList(@Nonnull EntitySearchQuery query,
                             @Nonnull UserInfo userInfo,
                             @Nullable String cursor,
                             @Nullable Integer limit,
                             @Nonnull PaginatedResultsCallback<Activity> callback);
}
