/*
 * A strategy that does nothing: requestSegments never invokes the callback and setSegments stores
 * nothing, so subclasses override only the operation they support.
 */
package tacx.unified.training.data.segment.repository;

import tacx.unified.base.TrainingFile;

public class BaseSegmentsRepositoryStrategy<T,S> implements SegmentsRepositoryStrategy<T,S> {
	@Override
    public void requestSegments(final String uuid, final TrainingFile trainingFile, final SegmentsRepositoryStrategyCallback<T> callback) {}

    @Override
	public void setSegments(final String uuid, final S segments) {}
}
