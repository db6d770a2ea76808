/*
 * Reads TCSData for a uuid in the background and reports the outcome to the strategy callback once
 * execution ends.
 */
package tacx.unified.training.data.tcsdata.repository.filestrategy;

import tacx.unified.base.TrainingFile;
import tacx.unified.protos.ProtoBufException;
import tacx.unified.protos.ProtoBufLoader;
import tacx.unified.protos.TCSData;
import tacx.unified.training.base.AsyncUnifiedTask;
import tacx.unified.training.data.tcsdata.repository.TcsDataRepositoryStrategyCallback;

class TcsDataFileStrategyTask extends AsyncUnifiedTask<TCSData> {

    private final ProtoBufLoader mProtoBufLoader;
    private final TcsDataRepositoryStrategyCallback mStrategyCallback;
    private final String mUuid;
    private final TrainingFile mTrainingFile;

    TcsDataFileStrategyTask(ProtoBufLoader protoBufLoader, TcsDataRepositoryStrategyCallback strategyCallback, String uuid, TrainingFile trainingFile) {
        mProtoBufLoader = protoBufLoader;
        mStrategyCallback = strategyCallback;
        mUuid = uuid;
        mTrainingFile = trainingFile;
    }

    @Override
    protected TCSData doInBackground() {
        try {
            // The uuid is the only key given to the loader; the training file is not used for
            // loading.
            mProtoBufLoader.loadData(mUuid);
        } catch (ProtoBufException ignored) {
            // A ProtoBufException becomes a null result, and onPostExecute reports null as a load
            // failure.
            return null;
        }
        // If loading ends without an exception but the loader's data is null, this also counts as
        // a failure.
        return mProtoBufLoader.data;
    }

    @Override
    protected void onPostExecute(TCSData tcsData) {
        // Exactly one of the two callback methods is called for each execution.
        if (tcsData != null) {
            mStrategyCallback.onTcsDataLoaded(mUuid, mTrainingFile, tcsData);
        } else {
            mStrategyCallback.onTcsDataLoadFailed(mUuid, mTrainingFile);
        }
    }
}
