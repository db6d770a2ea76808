package tacx.unified.training.data.user.repository;

/**
 * The interface for a repository that is accessible by UUID.
 */
public interface ProfileRepositoryItem {

    /**
     * The implementation holds the callback weakly; keep a strong reference until notified.
     */
    void requestProfile(final String uuid, final ProfileRepositoryItemCallback callback);

}
