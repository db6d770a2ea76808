/*
 * Keeps activities in a HashMap keyed by uuid and answers each request from it synchronously,
 * calling back before requestActivity returns. Nothing is ever removed from the map.
 */
package tacx.unified.training.data.activity.repository.memorystrategy;

import java.util.HashMap;
import java.util.Map;

import tacx.unified.training.data.activity.Activity;
import tacx.unified.training.data.activity.repository.ActivityRepositoryStrategyCallback;
import tacx.unified.training.data.activity.repository.BaseActivityRepositoryStrategy;

public class ActivityMemoryStrategy extends BaseActivityRepositoryStrategy {

    private final Map<String, Activity> mActivities = new HashMap<>();

    @Override
    public void storeActivity(final Activity activity) {
        // A later activity with the same uuid replaces the earlier one.
        mActivities.put(activity.getUuid(), activity);
    }

    @Override
    public void requestActivity(final String uuid, final ActivityRepositoryStrategyCallback callback) {

        final Activity activity = mActivities.get(uuid);

        // A miss reports failure with the requested uuid, which lets the repository fall back to
        // the network.
        if (activity != null)
        {
            callback.onActivityLoaded(activity);
        }
        else
        {
            callback.onActivityLoadFailed(uuid);
        }
    }
}
