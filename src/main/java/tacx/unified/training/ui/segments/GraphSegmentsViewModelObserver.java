/*
 * Callbacks a graph view implements to get the X and Y axis unit info and the total-length text,
 * in addition to segment list updates.
 */
package tacx.unified.training.ui.segments;

import javax.annotation.Nonnull;

import tacx.unified.settings.UnitInfo;

public interface GraphSegmentsViewModelObserver extends SegmentsViewModelObserver {
    void onAxisXInfoChanged(@Nonnull UnitInfo unitInfo);

    void onAxisYInfoChanged(@Nonnull UnitInfo unitInfo);

    void onTotalLengthChanged(@Nonnull String totalLength);
}
