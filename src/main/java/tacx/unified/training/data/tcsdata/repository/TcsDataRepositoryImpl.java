/*
 * Loads TCSData by uuid through a chain of three strategies and hands each result to every caller
 * waiting on that uuid. requestTcsData records the caller's callback in mRepositoryCallbacks, and
 * only the first request for a uuid starts the chain; later requests just join the waiting set.
 * The memory strategy is tried first. A miss goes to the file strategy, a file miss goes to the
 * network strategy, and a network failure ends the chain with failure for all waiters. Each
 * notification removes the uuid's entry, so the next request starts a fresh chain.
 */
package tacx.unified.training.data.tcsdata.repository;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import tacx.unified.base.TrainingFile;
import tacx.unified.protos.TCSData;
import tacx.unified.ui.base.BaseInnerClass;

public class TcsDataRepositoryImpl implements TcsDataRepository {

    private static volatile TcsDataRepositoryImpl sInstance;

    final BaseTcsDataRepositoryStrategy mFileStrategy;
    final BaseTcsDataRepositoryStrategy mMemoryStrategy;
    final BaseTcsDataRepositoryStrategy mNetworkStrategy;

    /**
     * Maps each uuid to the callbacks waiting on it. An entry exists only from the first request
     * until one of the notifyRepositoryCallbacks methods removes it.
     */
    private final Map<String, Set<TcsDataRepositoryCallback>> mRepositoryCallbacks = new HashMap<>();

    public TcsDataRepositoryImpl(BaseTcsDataRepositoryStrategy tcsDataFileStrategy,
                                 BaseTcsDataRepositoryStrategy tcsDataMemoryStrategy,
                                 BaseTcsDataRepositoryStrategy tcsDataNetworkStrategy) {
        mFileStrategy = tcsDataFileStrategy;
        mMemoryStrategy = tcsDataMemoryStrategy;
        mNetworkStrategy = tcsDataNetworkStrategy;
    }

    @Override
    public TCSData getTcsData(String uuid) {
        // Does no loading: it returns only what the memory strategy currently holds for the uuid.
        return mMemoryStrategy.getTcsData(uuid);
    }

    @Override
    public void requestTcsData(String uuid, TrainingFile trainingFile, TcsDataRepositoryCallback tcsDataRepositoryCallback) {
        final Set<TcsDataRepositoryCallback> repositoryCallbacks = mRepositoryCallbacks.get(uuid);
        // Example: two requests for "a" arrive before loading ends. The first creates the set and
        // starts the memory strategy; the second only adds its callback. When the file strategy
        // succeeds, both callbacks get onTcsDataLoaded once and the "a" entry is gone.
        if (repositoryCallbacks == null) {
            final Set<TcsDataRepositoryCallback> newRepositoryCallbacks = new HashSet<>();
            newRepositoryCallbacks.add(tcsDataRepositoryCallback);
            // The entry must be stored before the memory request. The memory strategy calls back
            // before returning, and the notify methods remove and iterate this entry.
            mRepositoryCallbacks.put(uuid, newRepositoryCallbacks);

            mMemoryStrategy.requestTcsData(uuid, trainingFile, new TcsDataMemoryStrategyCallback(this));
        } else {
            // The set is a HashSet, so passing the same callback object twice while a load is
            // running notifies it only once.
            repositoryCallbacks.add(tcsDataRepositoryCallback);
        }
    }

    /**
     * Failure path. It expects the entry created by requestTcsData; removing it both fetches the
     * waiters and clears the uuid for future requests.
     */
    void notifyRepositoryCallbacks(final String uuid) {
        for (final TcsDataRepositoryCallback tcsDataRepositoryCallback : mRepositoryCallbacks.remove(uuid)) {
            tcsDataRepositoryCallback.onTcsDataLoadFailed();
        }
    }

    /**
     * Success path. It hands the same TCSData instance to every waiting callback and clears the
     * uuid's entry.
     */
    void notifyRepositoryCallbacks(final String uuid, final TCSData tcsData) {
        for (final TcsDataRepositoryCallback tcsDataRepositoryCallback : mRepositoryCallbacks.remove(uuid)) {
            tcsDataRepositoryCallback.onTcsDataLoaded(tcsData);
        }
    }

    /**
     * Handles the network strategy's result; each method does nothing if getOwner returns null.
     */
    private static class TcsDataNetworkStrategyCallback extends BaseInnerClass<TcsDataRepositoryImpl> implements TcsDataRepositoryStrategyCallback {

        TcsDataNetworkStrategyCallback(TcsDataRepositoryImpl owner) {
            super(owner);
        }

        @Override
        public void onTcsDataLoaded(String uuid, TrainingFile trainingFile, TCSData tcsData) {
            final TcsDataRepositoryImpl owner = getOwner();
            if (owner != null) {
                // The network's own tcsData argument is not used here. The file strategy is asked
                // again, and its callback caches the result in memory and notifies the waiters.
                owner.mFileStrategy.requestTcsData(uuid, trainingFile, new TcsDataFileStrategyCallback(owner));
            }
        }

        @Override
        public void onTcsDataLoadFailed(String uuid, TrainingFile trainingFile) {
            final TcsDataRepositoryImpl owner = getOwner();
            if (owner != null) {
                owner.notifyRepositoryCallbacks(uuid);
            }
        }
    }

    /**
     * Handles the memory strategy's result. A hit notifies the waiters without writing the cache
     * again; a miss falls through to the file strategy.
     */
    private static class TcsDataMemoryStrategyCallback extends BaseInnerClass<TcsDataRepositoryImpl> implements TcsDataRepositoryStrategyCallback {

        TcsDataMemoryStrategyCallback(TcsDataRepositoryImpl owner) {
            super(owner);
        }

        @Override
        public void onTcsDataLoaded(String uuid, TrainingFile trainingFile, TCSData tcsData) {
            final TcsDataRepositoryImpl owner = getOwner();
            if (owner != null) {
                owner.notifyRepositoryCallbacks(uuid, tcsData);
            }
        }

        @Override
        public void onTcsDataLoadFailed(String uuid, TrainingFile trainingFile) {
            final TcsDataRepositoryImpl owner = getOwner();
            if (owner != null) {
                owner.mFileStrategy.requestTcsData(uuid, trainingFile, new TcsDataFileStrategyCallback(owner));
            }
        }
    }

    /**
     * Handles the file strategy's result. A hit is cached in memory; a miss falls through to the
     * network strategy.
     */
    private static class TcsDataFileStrategyCallback extends BaseInnerClass<TcsDataRepositoryImpl> implements TcsDataRepositoryStrategyCallback {

        TcsDataFileStrategyCallback(TcsDataRepositoryImpl owner) {
            super(owner);
        }

        @Override
        public void onTcsDataLoaded(String uuid, TrainingFile trainingFile, TCSData tcsData) {
            final TcsDataRepositoryImpl owner = getOwner();
            if (owner != null) {
                // Caching before notifying means getTcsData already returns this data when the
                // callbacks run.
                owner.mMemoryStrategy.setTcsData(uuid, tcsData);
                owner.notifyRepositoryCallbacks(uuid, tcsData);
            }
        }

        @Override
        public void onTcsDataLoadFailed(String uuid, TrainingFile trainingFile) {
            final TcsDataRepositoryImpl owner = getOwner();
            if (owner != null) {
                owner.mNetworkStrategy.requestTcsData(uuid, trainingFile, new TcsDataNetworkStrategyCallback(owner));
            }
        }
    }
}
