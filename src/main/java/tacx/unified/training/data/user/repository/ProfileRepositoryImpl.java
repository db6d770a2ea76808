package tacx.unified.training.data.user.repository;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import tacx.unified.training.api.result.PaginatedResults;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.data.user.repository.memorystrategy.ProfileRepositoryMemoryStrategy;
import tacx.unified.training.data.user.repository.networkstrategy.ProfileRepositoryNetworkStrategy;

/**
 * An implementation of the Profile Repository with a memory and network strategy.
 * <p>
 * The repository aggregates multiple requests and associated callbacks from the client into a
 * single request. Thus when multiple clients request the same followed list only one request
 * is made and the returned list of profiles is propagated to all of them.
 */
public class ProfileRepositoryImpl implements ProfileRepositoryItem, ProfileRepositoryList {

    // Singleton instance of the repository.
    private static volatile ProfileRepositoryImpl sInstance;

    /**
     * Only the write lock is ever taken. It is reentrant, so a callback running inside delegate on
     * the same thread can make a new request without deadlocking.
     */
    private final ReadWriteLock delegateReadWriteLock = new ReentrantReadWriteLock();

    // A list for keeping the callbacks (they are in a weak reference so won't stop GC) for
    // a request for the following list.
    private final List<WeakReference<ProfileRepositoryListCallback>> mCurrentFollowingCallbacks = new ArrayList<>();

    // A list for keeping the callbacks (they are in a weak reference so won't stop GC) for
    // a request for the followed list.
    private final List<WeakReference<ProfileRepositoryListCallback>> mCurrentFollowedCallbacks = new ArrayList<>();

    // Callbacks (they are in a weak reference so won't stop GC) for requests for the details
    // of a profile, keyed by the profile's UUID.
    private final HashMap<String, List<WeakReference<ProfileRepositoryItemCallback>>> mCurrentItemsCallbacks = new HashMap<>();

    // A reference to the request params for the pending request of the followed list.
    private FollowerRequestParam mCurrentFollowedParam;

    // A reference to the request params for the pending request of the following list.
    private FollowerRequestParam mCurrentFollowingParam;

    // Handle to the memory strategy class for memory caching of profile details.
    private final ProfileRepositoryMemoryStrategy mMemoryStrategy;

    // Handle to the network strategy for obtaining the profile details from the network (cloud).
    private final ProfileRepositoryNetworkStrategy mNetworkStrategy;

    /**
     * Construct the ProfileRepositoryImpl from the memory and network strategy implementations.
     *
     * @param memoryStrategy  Strategy for caching profile memory.
     * @param networkStrategy Strategy for obtaining profiles from the network (cloud).
     */
    public ProfileRepositoryImpl(
            final ProfileRepositoryMemoryStrategy memoryStrategy,
            final ProfileRepositoryNetworkStrategy networkStrategy
    ) {
        mMemoryStrategy = memoryStrategy;
        mNetworkStrategy = networkStrategy;
    }

    @Override
    public void requestFollowedList(final FollowerRequestParam params, final ProfileRepositoryListCallback callback) {
        // params must not be null: params.equals would throw inside the try, so no network request
        // is made.
        delegateReadWriteLock.writeLock().lock();
        boolean requestFollowedList = false;
        try {
            // If the params differ from those of the pending request then we'll need to make
            // a request of the network strategy for the list.
            if (!params.equals(mCurrentFollowedParam)) {
                // Equal params while a request is pending only add the callback, so several
                // callers share one network call.
                mCurrentFollowedParam = params;
                // Callbacks waiting on the superseded params are dropped without notification. The
                // older result is also ignored, because its params no longer match.
                mCurrentFollowedCallbacks.clear();
                requestFollowedList = true;
            }
            // In any case we'll add the callback to our broker list so that the network strategy
            // when it returns its result can notify all the listeners of the result.
            mCurrentFollowedCallbacks.add(new WeakReference<>(callback));
        } finally {
            // The lock is released before calling the strategy so a slow network call does not
            // block other requests or result dispatch.
            delegateReadWriteLock.writeLock().unlock();

            if (requestFollowedList) {
                mNetworkStrategy.requestFollowedList(params, new NetworkStrategyCallback());
            }
        }
    }

    @Override
    public void requestFollowingList(final FollowerRequestParam params, final ProfileRepositoryListCallback callback) {
        // Same rules as requestFollowedList, applied to the following list.
        delegateReadWriteLock.writeLock().lock();
        boolean requestFollowingList = false;
        try {
            // If the params differ from those of the pending request then we'll need to make
            // a request of the network strategy for the list.
            if (!params.equals(mCurrentFollowingParam)) {
                mCurrentFollowingParam = params;
                mCurrentFollowingCallbacks.clear();
                requestFollowingList = true;
            }
            // In any case we'll add the callback to our broker list so that the network strategy
            // when it returns its result can notify all the listeners of the result.
            mCurrentFollowingCallbacks.add(new WeakReference<>(callback));
        } finally {
            delegateReadWriteLock.writeLock().unlock();

            if (requestFollowingList) {
                mNetworkStrategy.requestFollowingList(params, new NetworkStrategyCallback());
            }
        }
    }

    @Override
    public void requestProfile(String uuid, final ProfileRepositoryItemCallback callback) {
        delegateReadWriteLock.writeLock().lock();
        boolean requestProfile = false;
        try {

            List<WeakReference<ProfileRepositoryItemCallback>> callbacks = mCurrentItemsCallbacks.get(uuid);
            // An empty list means no lookup is pending: delegate clears the list after dispatch
            // but leaves the key in the map.
            if (callbacks == null || callbacks.size() == 0) {
                callbacks = new ArrayList<>();
                requestProfile = true;
            }
            // In any case we'll add the callback to our broker list so that the memory strategy
            // when it returns its result can notify all the listeners of the result.
            callbacks.add(new WeakReference<>(callback));
            // Needed when a fresh list was created above; for an existing list this re-puts the
            // same instance.
            mCurrentItemsCallbacks.put(uuid, callbacks);
        } finally {
            delegateReadWriteLock.writeLock().unlock();

            if (requestProfile) {
                // Memory is asked first; MemoryStrategyCallback.onError falls back to the network.
                mMemoryStrategy.requestProfile(uuid, new MemoryStrategyCallback());
            }
        }
    }


    /**
     * Callback receiving the results of requests made of the network strategy.
     */
    private class NetworkStrategyCallback implements ProfileRepositoryStrategyCallback {

        // Request for profile has returned an error.
        @Override
        public void onError(final String uuid) {

            // onError has nothing to do in after(), because delegate already clears the UUID's
            // callbacks, letting the next request start a new lookup.
            ProfileRepositoryImpl.this.delegate(new CallbackDispatch<ProfileRepositoryItemCallback>() {
                @Override
                public List<WeakReference<ProfileRepositoryItemCallback>> callbacks() {
                    return ProfileRepositoryImpl.this.mCurrentItemsCallbacks.get(uuid);
                }

                @Override
                public void notifyCallback(ProfileRepositoryItemCallback callback) {
                    callback.onError();
                }

                @Override
                public void after() {
                }
            });

        }

        // Request for the profile has returned a user profile.
        @Override
        public void onUserProfileLoaded(final String uuid, final UserProfile userProfile) {

            ProfileRepositoryImpl.this.delegate(new CallbackDispatch<ProfileRepositoryItemCallback>() {
                @Override
                public List<WeakReference<ProfileRepositoryItemCallback>> callbacks() {
                    return ProfileRepositoryImpl.this.mCurrentItemsCallbacks.get(uuid);
                }

                @Override
                public void notifyCallback(ProfileRepositoryItemCallback callback) {
                    callback.onUserProfileLoaded(userProfile);
                }

                @Override
                public void after() {
                    // The profile is cached before the callbacks are notified, still under the
                    // lock.
                    mMemoryStrategy.storeProfile(userProfile);
                }
            });

        }

        // Request for the following list has returned its profiles.
        @Override
        public void onFollowingListLoaded(final FollowerRequestParam params, final PaginatedResults<UserProfile> results) {
            // Results for params that are no longer pending are dropped, since their callbacks
            // were already cleared.
            delegateReadWriteLock.writeLock().lock();
            try {
                if (params.equals(mCurrentFollowingParam)) {

                    ProfileRepositoryImpl.this.delegate(new CallbackDispatch<ProfileRepositoryListCallback>() {
                        @Override
                        public List<WeakReference<ProfileRepositoryListCallback>> callbacks() {
                            return ProfileRepositoryImpl.this.mCurrentFollowingCallbacks;
                        }

                        @Override
                        public void notifyCallback(ProfileRepositoryListCallback callback) {
                            callback.onProfileListLoaded(results);
                        }

                        @Override
                        public void after() {
                            mMemoryStrategy.storeProfiles(results.getItems());
                            // Clearing the pending params makes the next equal request go to the
                            // network again rather than attach to a finished one.
                            mCurrentFollowingParam = null;
                        }
                    });

                }
            } finally {
                delegateReadWriteLock.writeLock().unlock();
            }
        }

        // An error has occurred on request for the following list.
        @Override
        public void onFollowingError(final FollowerRequestParam params) {
            delegateReadWriteLock.writeLock().lock();
            try {
                if (params.equals(mCurrentFollowingParam)) {

                    ProfileRepositoryImpl.this.delegate(new CallbackDispatch<ProfileRepositoryListCallback>() {
                        @Override
                        public List<WeakReference<ProfileRepositoryListCallback>> callbacks() {
                            return ProfileRepositoryImpl.this.mCurrentFollowingCallbacks;
                        }

                        @Override
                        public void notifyCallback(ProfileRepositoryListCallback callback) {
                            callback.onError();
                        }

                        @Override
                        public void after() {
                            // Reset on error too, or later equal requests would wait forever for a
                            // request that has ended.
                            mCurrentFollowingParam = null;
                        }
                    });

                }
            } finally {
                delegateReadWriteLock.writeLock().unlock();
            }
        }

        // Request for the followed list has returned its profiles.
        @Override
        public void onFollowedListLoaded(final FollowerRequestParam params, final PaginatedResults<UserProfile> results) {
            delegateReadWriteLock.writeLock().lock();
            try {
                if (params.equals(mCurrentFollowedParam)) {

                    ProfileRepositoryImpl.this.delegate(new CallbackDispatch<ProfileRepositoryListCallback>() {
                        @Override
                        public List<WeakReference<ProfileRepositoryListCallback>> callbacks() {
                            return ProfileRepositoryImpl.this.mCurrentFollowedCallbacks;
                        }

                        @Override
                        public void notifyCallback(ProfileRepositoryListCallback callback) {
                            callback.onProfileListLoaded(results);
                        }

                        @Override
                        public void after() {
                            mMemoryStrategy.storeProfiles(results.getItems());
                            mCurrentFollowedParam = null;
                        }
                    });

                }
            } finally {
                delegateReadWriteLock.writeLock().unlock();
            }
        }

        // An error has occurred on request for the followed list.
        @Override
        public void onFollowedError(final FollowerRequestParam params) {
            delegateReadWriteLock.writeLock().lock();
            try {
                if (params.equals(mCurrentFollowedParam)) {

                    ProfileRepositoryImpl.this.delegate(new CallbackDispatch<ProfileRepositoryListCallback>() {
                        @Override
                        public List<WeakReference<ProfileRepositoryListCallback>> callbacks() {
                            return ProfileRepositoryImpl.this.mCurrentFollowedCallbacks;
                        }

                        @Override
                        public void notifyCallback(ProfileRepositoryListCallback callback) {
                            callback.onError();
                        }

                        @Override
                        public void after() {
                            mCurrentFollowedParam = null;
                        }
                    });

                }
            } finally {
                delegateReadWriteLock.writeLock().unlock();
            }
        }
    }

    /**
     * Callback receiving the results of requests made of the memory strategy.
     */
    private class MemoryStrategyCallback implements ProfileRepositoryStrategyCallback {

        /**
         * The callbacks stay registered under this UUID, so the network result reaches them
         * through NetworkStrategyCallback.
         */
        @Override
        public void onError(String uuid) {
            // If the profile isn't in local memory then fall back to a network strategy.
            mNetworkStrategy.requestProfile(uuid, new NetworkStrategyCallback());
        }

        @Override
        public void onUserProfileLoaded(final String uuid, final UserProfile userProfile) {
            // Unlike the network path, after() does not store the profile back into memory.
            ProfileRepositoryImpl.this.delegate(new CallbackDispatch<ProfileRepositoryItemCallback>() {
                @Override
                public List<WeakReference<ProfileRepositoryItemCallback>> callbacks() {
                    return ProfileRepositoryImpl.this.mCurrentItemsCallbacks.get(uuid);
                }

                @Override
                public void notifyCallback(ProfileRepositoryItemCallback callback) {
                    callback.onUserProfileLoaded(userProfile);
                }

                @Override
                public void after() {

                }
            });
        }

        @Override
        public void onFollowingListLoaded(final FollowerRequestParam params, final PaginatedResults<UserProfile> results) {

            // Unlike the network path, the returned profiles are not stored back into memory.
            if (params.equals(mCurrentFollowingParam)) {
                ProfileRepositoryImpl.this.delegate(new CallbackDispatch<ProfileRepositoryListCallback>() {
                    @Override
                    public List<WeakReference<ProfileRepositoryListCallback>> callbacks() {
                        return ProfileRepositoryImpl.this.mCurrentFollowingCallbacks;
                    }

                    @Override
                    public void notifyCallback(ProfileRepositoryListCallback callback) {
                        callback.onProfileListLoaded(results);
                    }

                    @Override
                    public void after() {
                        mCurrentFollowingParam = null;
                    }
                });
            }
        }

        @Override
        public void onFollowingError(FollowerRequestParam params) {
            // Same params are passed on, so the network result still matches the pending params.
            mNetworkStrategy.requestFollowingList(params, new NetworkStrategyCallback());
        }

        @Override
        public void onFollowedListLoaded(final FollowerRequestParam params, final PaginatedResults<UserProfile> results) {
            if (params.equals(mCurrentFollowedParam)) {
                ProfileRepositoryImpl.this.delegate(new CallbackDispatch<ProfileRepositoryListCallback>() {
                    @Override
                    public List<WeakReference<ProfileRepositoryListCallback>> callbacks() {
                        return ProfileRepositoryImpl.this.mCurrentFollowedCallbacks;
                    }

                    @Override
                    public void notifyCallback(ProfileRepositoryListCallback callback) {
                        callback.onProfileListLoaded(results);
                    }

                    @Override
                    public void after() {
                        mCurrentFollowedParam = null;
                    }
                });
            }
        }

        @Override
        public void onFollowedError(FollowerRequestParam params) {
            mNetworkStrategy.requestFollowedList(params, new NetworkStrategyCallback());
        }
    }

    /**
     * callbacks() may return null when no entry exists. after() runs in either case, under the
     * lock.
     */
    private interface CallbackDispatch<C> {
        List<WeakReference<C>> callbacks();

        void notifyCallback(C callback);

        void after();
    }

    /**
     * Safely delegate to any callbacks registered with the current request.
     */
    <C> void delegate(CallbackDispatch<C> callbackDispatch) {
        // Callbacks are invoked while holding the write lock; a blocking callback stalls every
        // other request and result.
        delegateReadWriteLock.writeLock().lock();
        try {
            List<WeakReference<C>> callbacks = callbackDispatch.callbacks();
            // Iterating a copy means a callback that registers new work on the same list does
            // not break the loop.
            List<WeakReference<C>> copy = new ArrayList<>();
            if (callbacks != null) {
                copy.addAll(callbacks);
                // Each callback is notified at most once; after this, requestProfile sees an empty
                // list and starts a fresh lookup.
                callbacks.clear();
            }
            // Runs after the list is cleared and before notification, so pending params that a
            // callback sets again are kept.
            callbackDispatch.after();
            for (WeakReference<C> weakReference : copy) {
                // Callbacks already garbage-collected are skipped silently.
                C itemCallback = weakReference.get();
                if (itemCallback != null) {
                    callbackDispatch.notifyCallback(itemCallback);
                }
            }
        } finally {
            delegateReadWriteLock.writeLock().unlock();
        }
    }
}
