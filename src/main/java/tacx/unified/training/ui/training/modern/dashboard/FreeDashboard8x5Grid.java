/*
 * Configures an ExplodedUnitStatisticListGrid with 8 and 5, the floats 1, 3 and 2, and the unit
 * statistic list, and adds no other item.
 */
package tacx.unified.training.ui.training.modern.dashboard;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticListViewModel;
import tacx.unified.training.ui.training.modern.grid.ExplodedUnitStatisticListGrid;
import tacx.unified.training.ui.training.modern.grid.GridSpec;

public class FreeDashboard8x5Grid extends ExplodedUnitStatisticListGrid {

    public FreeDashboard8x5Grid(@Nonnull GridSpec gridSpecification, @Nonnull UnitStatisticListViewModel unitListViewModel) {
            super(8, 5, 1.0f, 3.0f, 2.0f, gridSpecification, unitListViewModel);
    }

}
