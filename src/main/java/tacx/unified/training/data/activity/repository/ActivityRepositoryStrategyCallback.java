/*
 * Result of one strategy lookup; a failure carries the uuid so the caller can try another source.
 */
package tacx.unified.training.data.activity.repository;

import tacx.unified.training.data.activity.Activity;

public interface ActivityRepositoryStrategyCallback {

    void onActivityLoaded(Activity activity);

    void onActivityLoadFailed(String uuid);
}
