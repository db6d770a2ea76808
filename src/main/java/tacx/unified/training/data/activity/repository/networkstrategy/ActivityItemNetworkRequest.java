/*
 * Fetches one activity from the activity endpoint for the current user. It first asks the user
 * manager for the user info, then either fails locally with a 401 RequestException when there is
 * no user or token, or passes the uuid, user info and caller's callback straight to the endpoint.
 */
package tacx.unified.training.data.activity.repository.networkstrategy;

import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.callback.DefaultFutureCallback;
import tacx.unified.training.api.cloud.endpoint.ActivityEndpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.activity.Activity;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.user.UserManager;

public class ActivityItemNetworkRequest {

    private final ActivityEndpoint mEndpoint;
    private final UserManager mUserManager;

    /**
     * Takes the endpoint and user manager from the shared TrainingInstanceManager; the second
     * constructor lets both be supplied.
     */
    ActivityItemNetworkRequest() {
        this(TrainingInstanceManager.getInstance().getApiManager().getActivityEndpoint(),
                TrainingInstanceManager.getInstance().getUserManager());
    }

    ActivityItemNetworkRequest(final ActivityEndpoint activityEndpoint,
                               final UserManager userManager){
        mEndpoint = activityEndpoint;
        mUserManager = userManager;
    }

    void execute(final DefaultFutureCallback<Activity> callback, final String uuid) {

        // The user info arrives through a callback, so the endpoint call runs only after the user
        // manager answers.
        mUserManager.retrieveUserInfo(
                userInfo -> execute(callback,
                        uuid, userInfo));
    }

    private void execute(final DefaultFutureCallback<Activity> callback,
                         final String uuid,
                         final UserInfo userInfo) {

        // A missing user info object and a user info without a token both count as not logged in.
        if (userInfo == null || userInfo.getToken() == null) {
            callback.onError(new RequestException(401, "User not logged in"));
            // Returning here keeps the endpoint from being called after the error has been
            // reported.
            return;
        }

        mEndpoint.requestActivity(uuid, userInfo, callback);
    }

}
