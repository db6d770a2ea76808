/*
 * Fixes the shared portrait dashboard layout to rows 5 and cols 4 with a start column of 1. All
 * tiles come from the shared layout code.
 */
package tacx.unified.training.ui.training.modern.dashboard;

import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticListViewModel;
import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.unittype.factory.ShuffleUnitTypeViewModelPrototypeFactory;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class Dashboard5x4Grid extends DashboardPortraitGrid {

    public Dashboard5x4Grid(
            GridSpec gridSpecification,
            UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
            ShuffleUnitTypeViewModelPrototypeFactory shuffledUnitTypeViewModelPrototypeFactory,
            ModernTrainingSlopeGraphViewModelFactory slopeGraphViewModelFactory,
            UnitStatisticListViewModel unitListViewModel,
            boolean showDistance) {
        // A startX of 1 moves the power tile, every tile chained from it and the unit statistic
        // list one column to the right of where the 3x4 variant, which passes 0, places them.
        super(gridSpecification, unitTypeViewModelPrototypeFactory, shuffledUnitTypeViewModelPrototypeFactory, slopeGraphViewModelFactory, unitListViewModel, showDistance, 5, 4, 1);
    }

}
