/*
 * Configures an ExplodedUnitStatisticListGrid with the values 8 and 6, the floats 0, 4 and 2, and
 * the unit statistic list. It adds a slope graph item only when a graph factory is given.
 */
package tacx.unified.training.ui.training.modern.dashboard;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticListViewModel;
import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.ExplodedUnitStatisticListGrid;
import tacx.unified.training.ui.training.modern.grid.GridItem;
import tacx.unified.training.ui.training.modern.grid.GridSpec;

public class Dashboard8x6Grid extends ExplodedUnitStatisticListGrid {

    public Dashboard8x6Grid(@Nonnull GridSpec gridSpecification, @Nonnull ModernTrainingSlopeGraphViewModelFactory slopeGraphViewModelFactory,
            @Nonnull UnitStatisticListViewModel unitListViewModel) {
        super(8, 6, 0.0f, 4.0f, 2.0f, gridSpecification, unitListViewModel);

        // For a non-null factory the graph is built with true and placed at x 2, y 4 with spans 4
        // and 2, which is taller than the 10x6 layout's spans of 4 and 1.
        boolean showSlopeVideo = slopeGraphViewModelFactory != null;
        if (showSlopeVideo) {
            GridItem.LayoutSpec slopeGraphLayout = new GridItem.LayoutSpec(2, 4, 4, 2);
            addGridItem(new GridItem<>(slopeGraphViewModelFactory.build(true), slopeGraphLayout));
        }
    }

}
