/*
 * Builds an eight-by-six structured dashboard on the exploded statistic list grid, then adds a
 * structured indicator in row 4 that leaves one free column at each edge.
 */
package tacx.unified.training.ui.training.modern.dashboard;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticListViewModel;
import tacx.unified.training.ui.training.modern.dashboard.structured.StructuredIndicatorViewModel;
import tacx.unified.training.ui.training.modern.dashboard.structured.StructuredIndicatorViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.ExplodedUnitStatisticListGrid;
import tacx.unified.training.ui.training.modern.grid.GridItem;
import tacx.unified.training.ui.training.modern.grid.GridSpec;

public class StructuredDashboard8x6Grid extends ExplodedUnitStatisticListGrid {

    public StructuredDashboard8x6Grid(@Nonnull final GridSpec gridSpec,
                                      @Nonnull final UnitStatisticListViewModel viewModel,
                                      @Nonnull final StructuredIndicatorViewModelFactory mStructuredIndicatorViewModelFactory) {

        // Compared with the 6x6 grid, the base class gets two more columns and 1 instead of 0 as
        // its third argument.
        super(8, 6, 1, 3, 2, gridSpec, viewModel);

        final StructuredIndicatorViewModel indicatorViewModel = mStructuredIndicatorViewModelFactory.build();
        // Starts at column 1 with width getColCount() - 2 = 8 - 2 = 6, covering columns 1 to 6 and
        // leaving columns 0 and 7 without the indicator.
        final GridItem.LayoutSpec currentSpec = new GridItem.LayoutSpec(1, 4, getColCount() - 2, 1);
        addGridItem(new GridItem<>(indicatorViewModel, currentSpec));
    }
}
