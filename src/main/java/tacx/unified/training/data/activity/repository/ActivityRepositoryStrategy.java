/*
 * A source that looks up one activity by uuid through a callback and accepts activities to keep.
 */
package tacx.unified.training.data.activity.repository;

import tacx.unified.training.data.activity.Activity;

interface ActivityRepositoryStrategy {

    void requestActivity(String uuid, ActivityRepositoryStrategyCallback callback);

    void storeActivity(Activity activity);
}
