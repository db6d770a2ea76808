/*
 * Adapts the network request to the strategy callback interface. Each request builds a new
 * ActivityItemNetworkRequest and wraps the strategy callback in a RequestItemCallback that
 * remembers the uuid, because an endpoint error carries only a RequestException. storeActivity is
 * inherited and does nothing.
 */
package tacx.unified.training.data.activity.repository.networkstrategy;

import tacx.unified.training.api.callback.DefaultFutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.activity.Activity;
import tacx.unified.training.data.activity.repository.ActivityRepositoryStrategyCallback;
import tacx.unified.training.data.activity.repository.BaseActivityRepositoryStrategy;

public class ActivityNetworkStrategy extends BaseActivityRepositoryStrategy {

    /**
     * Package-private overload that takes a prepared request instead of building a new one; the
     * public method delegates here.
     */
    void requestActivity(final String uuid, final ActivityRepositoryStrategyCallback callback, final ActivityItemNetworkRequest request) {
        request.execute(new RequestItemCallback(uuid, callback), uuid);
    }

    @Override
    public void requestActivity(final String uuid, final ActivityRepositoryStrategyCallback callback) {
        requestActivity(uuid, callback, new ActivityItemNetworkRequest());
    }

    /**
     * Static, so it keeps no link to the strategy; it needs only the uuid and the callback it
     * forwards to.
     */
    private static class RequestItemCallback implements DefaultFutureCallback<Activity> {

        private final String mActivityUuid;
        private final ActivityRepositoryStrategyCallback mActivityRepositoryStrategyCallback;

        RequestItemCallback(final String activityUuid, ActivityRepositoryStrategyCallback activityRepositoryStrategyCallback) {
            mActivityUuid = activityUuid;
            mActivityRepositoryStrategyCallback = activityRepositoryStrategyCallback;
        }

        @Override
        public void onError(final RequestException exception) {
            // The exception, including its status such as 401, is dropped; the strategy layer
            // learns only which uuid failed.
            mActivityRepositoryStrategyCallback.onActivityLoadFailed(mActivityUuid);
        }

        @Override
        public void onSuccess(final Activity entity) {
            mActivityRepositoryStrategyCallback.onActivityLoaded(entity);
        }
    }
}
