/*
 * Builds a new DouglasPeuckerTask for each call.
 */
package tacx.unified.training.data.segment.simplifier;

import java.util.List;

import tacx.unified.training.base.UnifiedTask;
import tacx.unified.training.data.segment.SegmentPoint;

public class DouglasPeuckerTaskProviderImpl implements DouglasPeuckerTaskProvider {

    @Override
    public UnifiedTask getTask(List<SegmentPoint> iSegments,
                               int iStartPosition,
                               int iMaxCleanPositions,
                               int iMaxParts,
                               DouglasPeuckerTask.DouglasPeuckerTaskCallback taskCallback) {
        // Arguments map by position: iMaxCleanPositions becomes the task's end position, and
        // iMaxParts becomes its target size, the point budget for the whole list.
        return new DouglasPeuckerTask(iSegments, iStartPosition, iMaxCleanPositions, iMaxParts, taskCallback);
    }
}
