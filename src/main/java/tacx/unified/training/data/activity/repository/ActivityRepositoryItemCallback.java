/*
 * Receives the outcome of one activity request: the activity, or a failure with no details.
 */
package tacx.unified.training.data.activity.repository;

import tacx.unified.training.data.activity.Activity;

public interface ActivityRepositoryItemCallback {

    void onActivityLoaded(Activity activity);

    void onActivityLoadFailed();
}
