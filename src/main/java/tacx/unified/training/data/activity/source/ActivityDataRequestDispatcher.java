/*
 * Fetches pages of activities for the generic entity list machinery and adds an optional page-size
 * limit. The limit defaults to -1, which means none was given. When a limit is set and the
 * endpoint is an ActivityEndpoint, the activity-specific list call is used. Otherwise the generic
 * entity list call receives mLimit unchanged.
 */
package tacx.unified.training.data.activity.source;

import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.callback.PaginatedResultsCallback;
import tacx.unified.training.api.cloud.endpoint.ActivityEndpoint;
import tacx.unified.training.api.cloud.endpoint.EntityEndpoint;
import tacx.unified.training.data.activity.Activity;
import tacx.unified.training.data.entity.source.EntityDataRequestDispatcher;
import tacx.unified.training.data.entity.source.EntitySearchQuery;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.user.UserManager;

public class ActivityDataRequestDispatcher extends EntityDataRequestDispatcher<Activity> {

    /**
     * Marks that no limit was chosen; this value still reaches the generic endpoint call as the
     * limit argument.
     */
    private static final int DEFAULT_LIMIT = -1;

    private final int mLimit;

    /**
     * This constructor and the next take the endpoint from the shared TrainingInstanceManager; the
     * third accepts one directly, and all three end in the private constructor.
     */
    ActivityDataRequestDispatcher(final UserManager userManager) {
        this(TrainingInstanceManager.getInstance().getApiManager().getActivityEndpoint(), userManager);
    }

    ActivityDataRequestDispatcher(final UserManager userManager,
                                  final int limit) {
        this(TrainingInstanceManager.getInstance().getApiManager().getActivityEndpoint(),
                limit,
                userManager);
    }

    ActivityDataRequestDispatcher(final EntityEndpoint<Activity> endpoint,
                                  final UserManager userManager) {
        this(endpoint, DEFAULT_LIMIT, userManager);
    }

    private ActivityDataRequestDispatcher(final EntityEndpoint<Activity> endpoint,
                                          final int limit,
                                          final UserManager userManager) {
        super(endpoint, userManager);

        mLimit = limit;
    }

    @Override
    protected void requestEntityList(EntitySearchQuery query, UserInfo userInfo, final String cursor, final PaginatedResultsCallback<Activity> callback) {
        final EntityEndpoint<Activity> endpoint = getEndpoint();
        // For example, a limit of 20 with an ActivityEndpoint calls requestActivityList with 20. A
        // limit of -1, or any endpoint of another type, calls requestEntityList with mLimit, which
        // is either -1 or 20.
        if (mLimit != DEFAULT_LIMIT && endpoint instanceof ActivityEndpoint) {
            final ActivityEndpoint endpointWithLimit = (ActivityEndpoint) endpoint;
            endpointWithLimit.requestActivityList(query,
                    userInfo,
                    cursor,
                    mLimit,
                    callback);
        } else {
            endpoint.requestEntityList(query, userInfo, cursor, mLimit, callback);
        }
    }
}
