package tacx.unified.training.data.user.repository;

/**
 * An interface for strategy for managing requests to the repository.
 * <p>
 * Implementations of this strategy can be network or memory based.
 */
public interface ProfileRepositoryStrategy {

    /**
     * Results must be reported with the same uuid or params so the repository can match them to
     * pending requests.
     */
    void requestProfile(final String uuid, final ProfileRepositoryStrategyCallback callback);

    void requestFollowingList(final FollowerRequestParam params, final ProfileRepositoryStrategyCallback callback);

    void requestFollowedList(final FollowerRequestParam params, final ProfileRepositoryStrategyCallback callback);

    void clearAll();

    void clearFollowing();

    void clearFollowed();

}
