/*
 * Reports a strategy's outcome, echoing the uuid and training file so the next strategy can be
 * asked with them.
 */
package tacx.unified.training.data.tcsdata.repository;

import tacx.unified.base.TrainingFile;
import tacx.unified.protos.TCSData;

public interface TcsDataRepositoryStrategyCallback {

    void onTcsDataLoaded(String uuid, TrainingFile trainingFile, TCSData tcsData);

    void onTcsDataLoadFailed(String uuid, TrainingFile trainingFile);
}
