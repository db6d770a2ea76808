/*
 * Fixes the shared portrait dashboard layout to rows 3 and cols 4 with a start column of 0, and
 * adds no items of its own.
 */
package tacx.unified.training.ui.training.modern.dashboard;

import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticListViewModel;
import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.unittype.factory.ShuffleUnitTypeViewModelPrototypeFactory;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class Dashboard3x4Grid extends DashboardPortraitGrid {
    public Dashboard3x4Grid(GridSpec gridSpecification, UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
            ShuffleUnitTypeViewModelPrototypeFactory shuffledUnitTypeViewModelPrototypeFactory, ModernTrainingSlopeGraphViewModelFactory slopeGraphViewModelFactory, UnitStatisticListViewModel unitListViewModel,
            boolean showDistance) {
        // A startX of 0 puts both the power tile and the unit statistic list at x 0. The final
        // boolean fills the showHeartRate parameter of the shared constructor.
        super(gridSpecification, unitTypeViewModelPrototypeFactory, shuffledUnitTypeViewModelPrototypeFactory, slopeGraphViewModelFactory, unitListViewModel, showDistance, 3, 4, 0);
    }
}
