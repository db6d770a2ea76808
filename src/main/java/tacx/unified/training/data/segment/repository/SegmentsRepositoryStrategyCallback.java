/*
 * The outcome of one strategy request; both methods pass back the uuid and TrainingFile, so a
 * shared callback can tell which request finished.
 */
package tacx.unified.training.data.segment.repository;

import tacx.unified.base.TrainingFile;

public interface SegmentsRepositoryStrategyCallback<T> {
    void onSegmentsLoaded(final String uuid, final TrainingFile trainingFile, final T segments);
    void onSegmentsLoadFailed(final String uuid, final TrainingFile trainingFile);
}
