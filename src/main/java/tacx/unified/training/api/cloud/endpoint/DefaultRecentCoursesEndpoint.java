/*
 * Implements RecentCoursesEndpoint by failing requestEntityList with a RequestException from CODE
 * and MESSAGE, delivering no page of Course entries.
 */
package tacx.unified.training.api.cloud.endpoint;

import javax.annotation.Nonnull;

import tacx.unified.training.api.callback.PaginatedResultsCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.course.Course;
import tacx.unified.training.data.entity.source.EntitySearchQuery;
import tacx.unified.training.data.user.UserInfo;

public class DefaultRecentCoursesEndpoint implements RecentCoursesEndpoint {

    private static final int CODE = -1;
    private static final String MESSAGE = "Request Not Implemented";

    @Override
    public void requestEntityList(@Nonnull EntitySearchQuery query, @Nonnull UserInfo userInfo, String cursor, Integer limit, @Nonnull PaginatedResultsCallback<Course> callback) {
        callback.onError(new RequestException(CODE, MESSAGE));

    }
}
