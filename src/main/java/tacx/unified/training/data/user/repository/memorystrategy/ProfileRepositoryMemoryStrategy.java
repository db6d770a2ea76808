package tacx.unified.training.data.user.repository.memorystrategy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.data.user.repository.FollowerRequestParam;
import tacx.unified.training.data.user.repository.ProfileRepositoryStrategy;
import tacx.unified.training.data.user.repository.ProfileRepositoryStrategyCallback;

/**
 * Profile repository Memory strategy, only returns previously stored profiles. Requests for followed and following
 * users always report an error.
 */
public class ProfileRepositoryMemoryStrategy implements ProfileRepositoryStrategy {
    /**
     * Keyed by profile uuid, so storing a profile with a uuid already present replaces the earlier
     * one. Read and written only under mReadWriteLock in this class.
     */
    Map<String, UserProfile> mStoredProfiles = new HashMap<>();
    private final ReadWriteLock mReadWriteLock = new ReentrantReadWriteLock();

    /**
     * Store a number of user profiles at one time, under a single write lock.
     *
     * @param profiles The profiles to store.
     */
    public void storeProfiles(List<UserProfile> profiles) {
        // The whole batch is written under one lock, so a reader sees either none or all of it. A
        // null element stops the loop with an exception, and the profiles stored before it remain.
        mReadWriteLock.writeLock().lock();
        try {
            for (UserProfile profile : profiles) {
                mStoredProfiles.put(profile.getUuid(), profile);
            }
        } finally {
            mReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * Store a single user profile at a time.
     *
     * @param profile The profile to store.
     */
    public void storeProfile(UserProfile profile) {
        mReadWriteLock.writeLock().lock();
        try {
            mStoredProfiles.put(profile.getUuid(), profile);
        } finally {
            mReadWriteLock.writeLock().unlock();
        }
    }

    @Override
    public void clearAll() {
        mReadWriteLock.writeLock().lock();
        try {
            mStoredProfiles.clear();
        } finally {
            mReadWriteLock.writeLock().unlock();
        }
    }

    @Override
    public void requestProfile(String uuid, ProfileRepositoryStrategyCallback callback) {
        // The callback runs while the read lock is held. A callback that stores or clears on the
        // same thread would block, because ReentrantReadWriteLock cannot upgrade a read lock to a
        // write lock.
        mReadWriteLock.readLock().lock();
        try {
            UserProfile profile = mStoredProfiles.get(uuid);
            if (profile != null) {
                callback.onUserProfileLoaded(uuid, profile);
            } else {
                // A uuid that was never stored is reported through onError, never as a null
                // profile.
                callback.onError(uuid);
            }
        } finally {
            mReadWriteLock.readLock().unlock();
        }
    }

    @Override
    public void requestFollowedList(FollowerRequestParam params, ProfileRepositoryStrategyCallback callback) {
        // "followed" is not supported by this strategy
        callback.onFollowedError(params);
    }

    @Override
    public void requestFollowingList(FollowerRequestParam params, ProfileRepositoryStrategyCallback callback) {
        // "following" is not supported by this strategy
        callback.onFollowingError(params);
    }

    @Override
    public void clearFollowing() {
        // Nothing to do
    }

    @Override
    public void clearFollowed() {
        // Nothing to do
    }
}
