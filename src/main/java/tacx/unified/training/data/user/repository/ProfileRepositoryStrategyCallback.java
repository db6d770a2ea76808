/*
 * Carries a strategy's results back to the repository, keyed by profile UUID or list request
 * params so each result reaches the callers waiting on that request.
 */
package tacx.unified.training.data.user.repository;

import tacx.unified.training.api.result.PaginatedResults;
import tacx.unified.training.data.user.UserProfile;

/**
 * An interface for callback response from a request with a repository strategy.
 */
public interface ProfileRepositoryStrategyCallback {

    void onUserProfileLoaded(final String uuid, final UserProfile userProfile);

    /**
     * An error reported by the memory strategy makes the repository retry that UUID through the
     * network strategy.
     */
    void onError(final String uuid);

    void onFollowingListLoaded(final FollowerRequestParam params, final PaginatedResults<UserProfile> paginatedResults);

    /**
     * A following-list result or error whose params differ from the pending request is ignored by
     * the repository.
     */
    void onFollowingError(final FollowerRequestParam params);

    void onFollowedListLoaded(final FollowerRequestParam params, final PaginatedResults<UserProfile> paginatedResults);

    void onFollowedError(final FollowerRequestParam params);

}
