/*
 * Entry point for requesting one activity by uuid, answered through a callback.
 */
package tacx.unified.training.data.activity.repository;

public interface ActivityRepositoryItem {

    void requestActivity(String uuid, ActivityRepositoryItemCallback callback);
}
