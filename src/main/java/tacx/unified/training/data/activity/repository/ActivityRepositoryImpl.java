/*
 * Loads one activity by uuid, first from the memory strategy and then, on a miss, from the network
 * strategy, which writes each fetched activity back into memory. Only one uuid is pending at a
 * time. A request for the pending uuid joins its callback list, and a request for any other uuid
 * drops the earlier callbacks and starts a new lookup. Each strategy result is compared with
 * mCurrentItemUuid, so a result for a replaced uuid reaches no caller, although a network result
 * is still stored.
 */
package tacx.unified.training.data.activity.repository;

import tacx.unified.training.data.activity.Activity;
import tacx.unified.training.data.activity.repository.memorystrategy.ActivityMemoryStrategy;
import tacx.unified.training.data.activity.repository.networkstrategy.ActivityNetworkStrategy;
import tacx.unified.util.weak.WeakReferenceList;

public class ActivityRepositoryImpl implements ActivityRepositoryItem {

    final BaseActivityRepositoryStrategy mActivityMemoryStrategy;
    final BaseActivityRepositoryStrategy mActivityNetworkStrategy;

    private final WeakReferenceList<ActivityRepositoryItemCallback> mCurrentItemCallbacks = new WeakReferenceList<>();
    /**
     * Uuid of the pending request; null when nothing is pending, so the next request always starts
     * a fresh lookup.
     */
    String mCurrentItemUuid;

    public ActivityRepositoryImpl(final ActivityMemoryStrategy activityMemoryStrategy,
                                  final ActivityNetworkStrategy activityNetworkStrategy) {
        mActivityMemoryStrategy = activityMemoryStrategy;
        mActivityNetworkStrategy = activityNetworkStrategy;
    }

    @Override
    public void requestActivity(final String uuid, final ActivityRepositoryItemCallback callback) {

        // The uuid must be non-null, because equals is called on it.
        if (uuid.equals(mCurrentItemUuid))
        {
            mCurrentItemCallbacks.add(callback);
        }
        else
        {
            mCurrentItemCallbacks.clear();
            mCurrentItemCallbacks.add(callback);
            mCurrentItemUuid = uuid;

            // The memory strategy answers before returning, so a cache hit notifies the callback
            // within this call.
            mActivityMemoryStrategy.requestActivity(uuid, new ActivityMemoryStrategyCallback());
        }
    }

    private class ActivityMemoryStrategyCallback implements ActivityRepositoryStrategyCallback {

        @Override
        public void onActivityLoaded(final Activity activity) {
            if (activity.getUuid().equals(mCurrentItemUuid))
            {
                // Cleared before notifying so that a callback asking again, even for the same
                // uuid, starts a new lookup instead of joining the list being notified.
                mCurrentItemUuid = null;
                notifyItemSuccess(activity);
            }
        }

        @Override
        public void onActivityLoadFailed(final String activityUuid) {
            // No uuid check here, so the network is asked even if the request has been replaced;
            // the check happens on the network result.
            mActivityNetworkStrategy.requestActivity(activityUuid, new ActivityNetworkStrategyCallback());
        }
    }

    private class ActivityNetworkStrategyCallback implements ActivityRepositoryStrategyCallback {

        @Override
        public void onActivityLoaded(final Activity activity) {
            // Stored before the uuid check, so a later request for this activity is served from
            // memory.
            mActivityMemoryStrategy.storeActivity(activity);

            if (activity.getUuid().equals(mCurrentItemUuid))
            {
                mCurrentItemUuid = null;
                notifyItemSuccess(activity);
            }
        }

        @Override
        public void onActivityLoadFailed(final String activityUuid) {
            if (activityUuid.equals(mCurrentItemUuid))
            {
                mCurrentItemUuid = null;
                notifyItemError();
            }
        }
    }

    void notifyItemError() {
        mCurrentItemCallbacks.notify(ActivityRepositoryItemCallback::onActivityLoadFailed);
        // A request made from a callback has already replaced the list and stays pending.
        if (mCurrentItemUuid == null)
        {
            mCurrentItemCallbacks.clear();
        }
    }

    void notifyItemSuccess(final Activity activity) {
        mCurrentItemCallbacks.notify(callback -> callback.onActivityLoaded(activity));
        // A request made from a callback has already replaced the list and stays pending.
        if (mCurrentItemUuid == null)
        {
            mCurrentItemCallbacks.clear();
        }
    }
}
