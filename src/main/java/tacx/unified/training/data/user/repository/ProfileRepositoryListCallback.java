package tacx.unified.training.data.user.repository;

import tacx.unified.training.api.result.PaginatedResults;
import tacx.unified.training.data.user.UserProfile;

/**
 * An interface for callback response from a list request from a repository.
 */
public interface ProfileRepositoryListCallback {

    /**
     * May never be called if newer params replace the pending request first.
     */
    void onProfileListLoaded(final PaginatedResults<UserProfile> paginatedResults);

    void onError();

}
