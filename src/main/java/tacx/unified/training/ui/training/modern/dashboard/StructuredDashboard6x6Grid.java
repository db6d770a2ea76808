/*
 * Builds a six-by-six structured dashboard on the exploded statistic list grid, then adds a
 * structured indicator across the full width of row 4.
 */
package tacx.unified.training.ui.training.modern.dashboard;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticListViewModel;
import tacx.unified.training.ui.training.modern.dashboard.structured.StructuredIndicatorViewModel;
import tacx.unified.training.ui.training.modern.dashboard.structured.StructuredIndicatorViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.ExplodedUnitStatisticListGrid;
import tacx.unified.training.ui.training.modern.grid.GridItem;
import tacx.unified.training.ui.training.modern.grid.GridSpec;

public class StructuredDashboard6x6Grid extends ExplodedUnitStatisticListGrid {

    public StructuredDashboard6x6Grid(@Nonnull final GridSpec gridSpec,
                                      @Nonnull final UnitStatisticListViewModel viewModel,
                                      @Nonnull final StructuredIndicatorViewModelFactory mStructuredIndicatorViewModelFactory) {

        // The base class receives the grid dimensions and its remaining layout numbers; this class
        // itself adds only the indicator.
        super(6, 6, 0, 3, 2, gridSpec, viewModel);

        final StructuredIndicatorViewModel indicatorViewModel = mStructuredIndicatorViewModelFactory.build();
        // getColCount() is 6 here, so the indicator spans columns 0 to 5 of row 4.
        final GridItem.LayoutSpec currentSpec = new GridItem.LayoutSpec(0, 4, getColCount(), 1);
        addGridItem(new GridItem<>(indicatorViewModel, currentSpec));
    }
}
