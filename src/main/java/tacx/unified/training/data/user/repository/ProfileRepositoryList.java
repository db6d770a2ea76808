package tacx.unified.training.data.user.repository;

/**
 * The interface for a repository that is accessible via a list type parameter.
 */
public interface ProfileRepositoryList {

    /**
     * Requests with equal params made while one is pending share a single underlying request.
     */
    void requestFollowedList(final FollowerRequestParam followerRequestParam, final ProfileRepositoryListCallback callback);

    void requestFollowingList(final FollowerRequestParam followerRequestParam, final ProfileRepositoryListCallback callback);

}
