/*
 * Produces segments from TCSData: requestSegments asks the TcsDataRepository for the file's data,
 * and on success runs a CreateSegmentListTask whose result is passed back with the original uuid
 * and TrainingFile. A TcsData failure is reported at once as a segment failure. The two nested
 * callbacks carry the uuid, the file and the strategy callback along each step, because neither
 * TcsDataRepositoryCallback nor the task callback passes them back. setSegments is inherited and
 * does nothing.
 */
package tacx.unified.training.data.segment.repository.tcsdatarepostrategy;

import java.util.List;

import tacx.unified.base.TrainingFile;
import tacx.unified.protos.TCSData;
import tacx.unified.training.data.segment.SegmentPoint;
import tacx.unified.training.data.segment.repository.BaseSegmentsRepositoryStrategy;
import tacx.unified.training.data.segment.repository.SegmentsRepositoryStrategyCallback;
import tacx.unified.training.data.tcsdata.repository.TcsDataRepository;
import tacx.unified.training.data.tcsdata.repository.TcsDataRepositoryCallback;

public class SegmentsTcsDataRepoStrategy extends BaseSegmentsRepositoryStrategy<List<SegmentPoint>,Void> {
    private final TcsDataRepository mTcsDataRepository;

    public SegmentsTcsDataRepoStrategy(final TcsDataRepository tcsDataRepository) {
        mTcsDataRepository = tcsDataRepository;
    }

    @Override
    public void requestSegments(final String uuid, final TrainingFile trainingFile, final SegmentsRepositoryStrategyCallback<List<SegmentPoint>> segmentsRepositoryStrategyCallback) {
        mTcsDataRepository.requestTcsData(uuid, trainingFile, new TcsDataRepositoryCallbackImpl(uuid, trainingFile, segmentsRepositoryStrategyCallback));
    }

    private static class TcsDataRepositoryCallbackImpl implements TcsDataRepositoryCallback {
        private final SegmentsRepositoryStrategyCallback<List<SegmentPoint>> mStrategyCallback;
        private final String mUuid;
        private final TrainingFile mTrainingFile;

        TcsDataRepositoryCallbackImpl(final String uuid, final TrainingFile trainingFile, final SegmentsRepositoryStrategyCallback<List<SegmentPoint>> strategyCallback) {
            mUuid = uuid;
            mStrategyCallback = strategyCallback;
            mTrainingFile = trainingFile;
        }

        @Override
        public void onTcsDataLoaded(final TCSData tcsData) {
            // The task's result reaches the strategy callback only through onPostExecute.
            new CreateSegmentListTask(new CreateSegmentListTaskCallbackImpl(mUuid, mTrainingFile, mStrategyCallback), tcsData).execute();
        }

        @Override
        public void onTcsDataLoadFailed() {
            // No segment list is built, and the failure goes straight to the strategy callback.
            mStrategyCallback.onSegmentsLoadFailed(mUuid, mTrainingFile);
        }
    }

    private static class CreateSegmentListTaskCallbackImpl implements CreateSegmentListTask.CreateSegmentListTaskCallback {
        private final SegmentsRepositoryStrategyCallback<List<SegmentPoint>> mStrategyCallback;
        private final String mUuid;
        private final TrainingFile mTrainingFile;

        CreateSegmentListTaskCallbackImpl(final String uuid, final TrainingFile trainingFile, final SegmentsRepositoryStrategyCallback<List<SegmentPoint>> strategyCallback) {
            mUuid = uuid;
            mStrategyCallback = strategyCallback;
            mTrainingFile = trainingFile;
        }

        @Override
        public void onSegmentListReady(List<SegmentPoint> segmentPointList) {
            // An empty list from the task is still reported as loaded, so the repository caches
            // and delivers it instead of failing.
            mStrategyCallback.onSegmentsLoaded(mUuid, mTrainingFile, segmentPointList);
        }
    }
}
