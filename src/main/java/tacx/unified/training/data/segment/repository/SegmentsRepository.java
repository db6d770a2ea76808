/*
 * The entry point for loading segments asynchronously: results arrive through the callback instead
 * of a return value.
 */
package tacx.unified.training.data.segment.repository;

import tacx.unified.base.TrainingFile;

public interface SegmentsRepository {
    void requestSegments(final String uuid, final TrainingFile trainingFile, final SegmentsRepositoryCallback callback);
}
