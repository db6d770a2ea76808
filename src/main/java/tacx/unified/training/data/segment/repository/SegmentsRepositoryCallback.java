/*
 * Receives the outcome of a segment request; the failure method does nothing by default, so an
 * implementer may handle success only.
 */
package tacx.unified.training.data.segment.repository;

import java.util.List;

import tacx.unified.training.data.segment.SegmentPoint;

public interface SegmentsRepositoryCallback {
    void onSegmentsLoaded(final List<SegmentPoint> segments);
    default void onSegmentsLoadFailed() {}
}
