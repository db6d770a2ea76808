/*
 * Gives synchronous access to TCSData already held, and an asynchronous load by uuid that reports
 * through a callback.
 */
package tacx.unified.training.data.tcsdata.repository;

import tacx.unified.base.TrainingFile;
import tacx.unified.protos.TCSData;

public interface TcsDataRepository {

    TCSData getTcsData(String uuid);

    void requestTcsData(String uuid, TrainingFile trainingFile, TcsDataRepositoryCallback tcsDataRepositoryCallback);
}
