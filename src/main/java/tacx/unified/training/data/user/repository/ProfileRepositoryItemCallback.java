package tacx.unified.training.data.user.repository;

import tacx.unified.training.data.user.UserProfile;

/**
 * An interface for callback response from an item request from a repository by UUID.
 */
public interface ProfileRepositoryItemCallback {

    /**
     * Called at most once per registration, after which the callback is dropped.
     */
    void onUserProfileLoaded(final UserProfile userProfile);

    void onError();

}
