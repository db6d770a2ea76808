/*
 * Loads TCSData from storage by running a background task with a new loader. The training file is
 * only passed through to the callback. getTcsData and setTcsData keep the base defaults, so this
 * strategy neither caches nor stores.
 */
package tacx.unified.training.data.tcsdata.repository.filestrategy;

import tacx.unified.base.TrainingFile;
import tacx.unified.protos.ProtoBufLoader;
import tacx.unified.protos.TCSData;
import tacx.unified.training.data.tcsdata.repository.BaseTcsDataRepositoryStrategy;
import tacx.unified.training.data.tcsdata.repository.TcsDataRepositoryStrategyCallback;

public class TcsDataFileStrategy extends BaseTcsDataRepositoryStrategy {

    @Override
    public void requestTcsData(String uuid, TrainingFile trainingFile, TcsDataRepositoryStrategyCallback tcsDataRepositoryStrategyCallback) {
        // Each request gets its own loader and TCSData instance, so concurrent requests do not
        // share loaded data.
        final ProtoBufLoader protoBufLoader = new ProtoBufLoader(new TCSData(TCSData.RequestFields.PROMISCUOUS));
        new TcsDataFileStrategyTask(protoBufLoader, tcsDataRepositoryStrategyCallback, uuid, trainingFile).execute();
    }
}
