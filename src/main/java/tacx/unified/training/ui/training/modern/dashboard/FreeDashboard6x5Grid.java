/*
 * Configures an ExplodedUnitStatisticListGrid with 6 and 5, the floats 0, 3 and 2, and the unit
 * statistic list, and adds no slope graph or other item.
 */
package tacx.unified.training.ui.training.modern.dashboard;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticListViewModel;
import tacx.unified.training.ui.training.modern.grid.ExplodedUnitStatisticListGrid;
import tacx.unified.training.ui.training.modern.grid.GridSpec;

public class FreeDashboard6x5Grid extends ExplodedUnitStatisticListGrid {

    public FreeDashboard6x5Grid(@Nonnull GridSpec gridSpecification, @Nonnull UnitStatisticListViewModel unitListViewModel) {
            super(6, 5, 0.0f, 3.0f, 2.0f, gridSpecification, unitListViewModel);
    }

}
