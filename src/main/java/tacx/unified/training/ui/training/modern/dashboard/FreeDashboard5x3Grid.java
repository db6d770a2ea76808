/*
 * Fixes FreeDashboardPortraitGrid to 5 rows and 3 columns with portraitGridTopOneSlotGapX set to
 * 1.
 */
package tacx.unified.training.ui.training.modern.dashboard;

import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticListViewModel;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.unittype.factory.ShuffleUnitTypeViewModelPrototypeFactory;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class FreeDashboard5x3Grid extends FreeDashboardPortraitGrid {

    public FreeDashboard5x3Grid(  GridSpec gridSpecification, 
                                                     UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                                                     ShuffleUnitTypeViewModelPrototypeFactory shuffledUnitTypeViewModelPrototypeFactory, 
                                                     UnitStatisticListViewModel unitListViewModel, 
                                                     boolean showHeartRate) {
        // The value 1 moves the speed tile, the tiles chained after it and the unit statistic list
        // one column to the right of where the 3x3 variant puts them. showHeartRate is forwarded
        // unchanged.
        super(5, 3, gridSpecification, 1, unitTypeViewModelPrototypeFactory, shuffledUnitTypeViewModelPrototypeFactory, unitListViewModel, showHeartRate);
    }

}
