/*
 * Lets callers obtain a simplification task through an interface instead of constructing
 * DouglasPeuckerTask directly.
 */
package tacx.unified.training.data.segment.simplifier;

import java.util.List;

import tacx.unified.training.base.UnifiedTask;
import tacx.unified.training.data.segment.SegmentPoint;

public interface DouglasPeuckerTaskProvider {
    UnifiedTask getTask(List<SegmentPoint> iSegments, int iStartPosition, int iMaxCleanPositions, int iMaxParts,
                        DouglasPeuckerTask.DouglasPeuckerTaskCallback taskCallback);
}
