/*
 * Grid view model that produces no cells, whatever layout spec or kiosk top mode it is asked for.
 */
package tacx.unified.training.ui.training.modern.grid.viewmodel;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.container.ModernTrainingContainerInterposer;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.training.modern.grid.PartiallyVisibleGrid;

public class EmptyGridViewModel extends GridViewModel {
    public EmptyGridViewModel(@Nonnull ModernTrainingContainerInterposer containerViewModelInterposer) {
        super(containerViewModelInterposer);
    }

    /**
     * Both arguments are ignored, so every call gives the same empty grid.
     */
    @Nonnull
    @Override
    protected PartiallyVisibleGrid generateGridImpl(@Nonnull GridSpec spec, boolean modernRTNKiosTopMode) {
        return PartiallyVisibleGrid.emptyGrid();
    }
}
