/*
 * One source of TCSData: a synchronous lookup, an asynchronous request that reports through a
 * callback, and a store.
 */
package tacx.unified.training.data.tcsdata.repository;

import tacx.unified.base.TrainingFile;
import tacx.unified.protos.TCSData;

public interface TcsDataRepositoryStrategy {

    TCSData getTcsData(String uuid);

    void requestTcsData(String uuid, TrainingFile trainingFile, TcsDataRepositoryStrategyCallback tcsDataRepositoryStrategyCallback);

    void setTcsData(String uuid, TCSData tcsData);
}
