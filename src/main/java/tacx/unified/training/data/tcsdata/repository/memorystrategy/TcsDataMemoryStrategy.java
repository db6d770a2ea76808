/*
 * Keeps TCSData in an LruCache keyed by uuid, created with size 3. requestTcsData answers straight
 * from the cache, calling the callback before it returns; setTcsData fills the cache.
 */
package tacx.unified.training.data.tcsdata.repository.memorystrategy;

import tacx.unified.base.TrainingFile;
import tacx.unified.protos.TCSData;
import tacx.unified.training.data.tcsdata.repository.BaseTcsDataRepositoryStrategy;
import tacx.unified.training.data.tcsdata.repository.TcsDataRepositoryStrategyCallback;
import tacx.unified.training.util.LruCache;

public class TcsDataMemoryStrategy extends BaseTcsDataRepositoryStrategy {

    /**
     * Size given to the LruCache; which entries it drops beyond that is decided by that class.
     */
    private static final int CACHE_SIZE = 3;

    private final LruCache<String, TCSData> mTcsDataMap = new LruCache<>(CACHE_SIZE);

    @Override
    public TCSData getTcsData(String uuid) {
        return mTcsDataMap.get(uuid);
    }

    @Override
    public void requestTcsData(String uuid, TrainingFile trainingFile, TcsDataRepositoryStrategyCallback tcsDataRepositoryStrategyCallback) {
        // A cached value is reported as loaded. Anything else is reported as a failure, which the
        // repository takes as the signal to try the file strategy.
        final TCSData tcsData = mTcsDataMap.get(uuid);
        if (tcsData != null) {
            tcsDataRepositoryStrategyCallback.onTcsDataLoaded(uuid, trainingFile, tcsData);
        } else {
            tcsDataRepositoryStrategyCallback.onTcsDataLoadFailed(uuid, trainingFile);
        }
    }

    @Override
    public void setTcsData(String uuid, TCSData tcsData) {
        // Called by the repository after a successful file load, so that later lookups for this
        // uuid are answered from memory.
        mTcsDataMap.put(uuid, tcsData);
    }
}
