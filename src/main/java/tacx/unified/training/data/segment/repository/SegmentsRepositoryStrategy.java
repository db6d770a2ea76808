/*
 * A single source of segments: requestSegments reports through a callback typed T, and setSegments
 * hands the source a value typed S, keyed by uuid.
 */
package tacx.unified.training.data.segment.repository;

import tacx.unified.base.TrainingFile;

public interface SegmentsRepositoryStrategy<T,S> {
    void requestSegments(final String uuid, final TrainingFile trainingFile, final SegmentsRepositoryStrategyCallback<T> callback);
    void setSegments(final String uuid, final S segments);
}
