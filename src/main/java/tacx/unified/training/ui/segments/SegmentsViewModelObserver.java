/*
 * Receives the simplified segment list together with the start and end positions reported when the
 * simplification finished.
 */
package tacx.unified.training.ui.segments;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.data.segment.SegmentPoint;
import tacx.unified.ui.base.BaseViewModelObservable;

public interface SegmentsViewModelObserver extends BaseViewModelObservable {
    void onSegmentListChanged(@Nonnull List<SegmentPoint> segments, int startPosition, int endPosition);
}
