package tacx.unified.training.api.cloud.endpoint;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.api.callback.PaginatedResultsCallback;
import tacx.unified.training.data.entity.source.EntitySearchQuery;
import tacx.unified.training.data.user.UserInfo;

/**
 * The Interface Entity Endpoint.
 *
 * @param <E> the entity type
 */
public interface EntityEndpoint<E> {
    /**
     * Limits for entity search queries
     */
    Integer DEFAULT_LIMIT = null;
    /**
     * The largest limit is 50 entries. Both limits are boxed Integer so that DEFAULT_LIMIT can be
     * null, meaning no limit is given.
     */
    Integer MAX_LIMIT = 50;

    /**
     * Requests a list of entities.
     *
     * @param query    the query
     * @param userInfo the user info
     * @param cursor   the cursor
     * @param limit    the limit
     * @param callback the callback
     */
    void requestEntityList(@Nonnull EntitySearchQuery query,
                           @Nonnull UserInfo userInfo,
                           @Nullable String cursor,
                           @Nullable Integer limit,
                           @Nonnull PaginatedResultsCallback<E> callback);
}
