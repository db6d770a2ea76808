/*
 * Both methods are empty, so a subclass overrides only what it supports; a request it does not
 * override never calls back.
 */
package tacx.unified.training.data.activity.repository;

import tacx.unified.training.data.activity.Activity;

public class BaseActivityRepositoryStrategy implements ActivityRepositoryStrategy {

    @Override
    public void requestActivity(String uuid, ActivityRepositoryStrategyCallback callback) {
    }

    @Override
    public void storeActivity(Activity activity) {
    }
}
