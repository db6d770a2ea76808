/*
 * An in-memory cache of segment lists keyed by uuid. requestSegments answers synchronously, on the
 * caller's thread, with either the stored list or a failure, and setSegments stores or replaces an
 * entry. The TrainingFile is only passed through to the callback and plays no part in the lookup.
 */
package tacx.unified.training.data.segment.repository.memorystrategy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tacx.unified.base.TrainingFile;
import tacx.unified.training.data.segment.SegmentPoint;
import tacx.unified.training.data.segment.repository.BaseSegmentsRepositoryStrategy;
import tacx.unified.training.data.segment.repository.SegmentsRepositoryStrategyCallback;

public class SegmentsMemoryStrategy extends BaseSegmentsRepositoryStrategy<List<SegmentPoint>,List<SegmentPoint>> {
	private final Map<String,List<SegmentPoint>> mSegments = new HashMap<>();
	
	@Override
    public void requestSegments(final String uuid, final TrainingFile trainingFile, final SegmentsRepositoryStrategyCallback<List<SegmentPoint>> segmentsRepositoryStrategyCallback) {
        final List<SegmentPoint> segments = mSegments.get(uuid);
        // A stored empty list counts as a hit; only a missing key, or a key stored with null,
        // reports failure.
        if (segments != null) {
            segmentsRepositoryStrategyCallback.onSegmentsLoaded(uuid, trainingFile, segments);
        } else {
            segmentsRepositoryStrategyCallback.onSegmentsLoadFailed(uuid, trainingFile);
        }
    }

    @Override
    public void setSegments(final String uuid, final List<SegmentPoint> segments) {
        mSegments.put(uuid, segments);
    }
}
