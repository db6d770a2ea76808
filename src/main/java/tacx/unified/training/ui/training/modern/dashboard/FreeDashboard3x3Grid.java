/*
 * Fixes FreeDashboardPortraitGrid to 3 rows and 3 columns with portraitGridTopOneSlotGapX set to
 * 0.
 */
package tacx.unified.training.ui.training.modern.dashboard;

import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticListViewModel;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.unittype.factory.ShuffleUnitTypeViewModelPrototypeFactory;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class FreeDashboard3x3Grid extends FreeDashboardPortraitGrid {

    public FreeDashboard3x3Grid(GridSpec gridSpecification, UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
            ShuffleUnitTypeViewModelPrototypeFactory shuffledUnitTypeViewModelPrototypeFactory, 
            UnitStatisticListViewModel unitListViewModel, boolean showHeartRate) {
        // A gap of 0 puts the speed tile and the unit statistic list at x 0. showHeartRate chooses
        // heart rate over calories for the third tile.
        super(3, 3, gridSpecification, 0, unitTypeViewModelPrototypeFactory, shuffledUnitTypeViewModelPrototypeFactory, unitListViewModel, showHeartRate);
    }

}
