/*
 * Default strategy that does nothing. getTcsData returns null, and requestTcsData and setTcsData
 * are empty. A subclass that keeps the default requestTcsData never calls its callback.
 */
package tacx.unified.training.data.tcsdata.repository;

import tacx.unified.base.TrainingFile;
import tacx.unified.protos.TCSData;

public abstract class BaseTcsDataRepositoryStrategy implements TcsDataRepositoryStrategy {

    @Override
    public TCSData getTcsData(String uuid) {
        return null;
    }

    @Override
    public void requestTcsData(String uuid, TrainingFile trainingFile, TcsDataRepositoryStrategyCallback tcsDataRepositoryStrategyCallback) {

    }

    @Override
    public void setTcsData(String uuid, TCSData tcsData) {

    }
}
