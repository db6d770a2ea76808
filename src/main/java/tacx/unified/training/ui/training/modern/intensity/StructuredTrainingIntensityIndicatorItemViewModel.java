/*
 * Menu indicator item that shows the structured training intensity by wrapping a new
 * IntensityUnitViewModel around the given manager.
 */
package tacx.unified.training.ui.training.modern.intensity;

import tacx.unified.communication.ThreadManager;
import tacx.unified.training.ui.common.MenuItemType;
import tacx.unified.training.ui.training.modern.common.BaseIndicatorMenuItemViewModel;

public class StructuredTrainingIntensityIndicatorItemViewModel extends BaseIndicatorMenuItemViewModel {
    /**
     * Each item creates its own unit view model, so no two items share a display cell.
     */
    public StructuredTrainingIntensityIndicatorItemViewModel(ThreadManager threadManager, StructuredTrainingIntensityManager structuredTrainingIntensityManager) {
        super(MenuItemType.INDICATOR, new IntensityUnitViewModel(threadManager, structuredTrainingIntensityManager));
    }
}
