/*
 * Configures an ExplodedUnitStatisticListGrid with the values 10 and 6, the numbers 1, 4 and 2,
 * and the unit statistic list. It adds a slope graph item only when a graph factory is given.
 */
package tacx.unified.training.ui.training.modern.dashboard;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticListViewModel;
import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.ExplodedUnitStatisticListGrid;
import tacx.unified.training.ui.training.modern.grid.GridItem;
import tacx.unified.training.ui.training.modern.grid.GridSpec;

public class Dashboard10x6Grid extends ExplodedUnitStatisticListGrid {

    public Dashboard10x6Grid(@Nonnull GridSpec gridSpecification, @Nonnull ModernTrainingSlopeGraphViewModelFactory slopeGraphViewModelFactory,
            @Nonnull UnitStatisticListViewModel unitListViewModel) {
        super(10, 6, 1, 4, 2, gridSpecification, unitListViewModel);

        // The graph item is added only for a non-null factory. It is built with true, where the
        // portrait layouts pass false, and placed at x 3, y 4 with spans 4 and 1.
        boolean showSlopeVideo = slopeGraphViewModelFactory != null;
        if (showSlopeVideo) {
            GridItem.LayoutSpec slopeGraphLayout = new GridItem.LayoutSpec(3, 4, 4, 1);
            addGridItem(new GridItem<>(slopeGraphViewModelFactory.build(true), slopeGraphLayout));
        }
    }

}
