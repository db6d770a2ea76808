/*
 * Builds a fixed layout on a PartiallyVisibleGrid sized 7 and 2. The unit statistic list is at x
 * 1, y 0, spanning 3 and 2. Four tiles are chained from it: speed to its right, heart rate after
 * speed in that row, cadence placed through nextInTheColumn from speed, and calories after
 * cadence. There is no slope graph, and every item goes through addGridItem.
 */
package tacx.unified.training.ui.training.modern.dashboard;

import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticListViewModel;
import tacx.unified.training.ui.training.modern.grid.GridItem;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.training.modern.grid.PartiallyVisibleGrid;
import tacx.unified.training.ui.training.modern.grid.UnitTypeViewModelLayoutSpec;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.training.ui.unittype.factory.ShuffleUnitTypeViewModelPrototypeFactory;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class FreeDashboard7x2Grid extends PartiallyVisibleGrid {

    public FreeDashboard7x2Grid(
            GridSpec gridSpecification,
            UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
            ShuffleUnitTypeViewModelPrototypeFactory shuffledUnitTypeViewModelPrototypeFactory,
            UnitStatisticListViewModel unitListViewModel) {
                                                    
        super(7, 2, gridSpecification);
        
        GridItem.LayoutSpec unitListLayputSpec = new GridItem.LayoutSpec(1, 0, 3, 2);
        addGridItem(new GridItem<>(unitListViewModel, unitListLayputSpec));
        
        VariableUnitTypeViewModel distance = shuffledUnitTypeViewModelPrototypeFactory.shuffleSpeed();
        // Speed anchors the remaining tiles, so its spec must be built before cadence and heart
        // rate use it.
        GridItem.LayoutSpec distanceLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(unitListLayputSpec, distance.getStyle());

        addGridItem(new GridItem<>(distance, distanceLayoutSpec));

        VariableUnitTypeViewModel cadence = shuffledUnitTypeViewModelPrototypeFactory.shuffleRPM();
        // Cadence is chained from speed with nextInTheColumn, which starts the second line.
        GridItem.LayoutSpec cadenceLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheColumn(distanceLayoutSpec, cadence.getStyle());

        addGridItem(new GridItem<>(cadence, cadenceLayoutSpec));
        
        VariableUnitTypeViewModel heratrate = shuffledUnitTypeViewModelPrototypeFactory.shuffleHeartrate();
        // Heart rate is chained from speed, not from cadence, so it stays on the first line.
        GridItem.LayoutSpec heartRateLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(distanceLayoutSpec, heratrate.getStyle());
        
        addGridItem(new GridItem<>(heratrate, heartRateLayoutSpec));
        
        VariableUnitTypeViewModel distanceViewModel = unitTypeViewModelPrototypeFactory.calories();
        // The variable named distanceViewModel holds the calories model and follows cadence in its
        // line.
        GridItem.LayoutSpec distanceUnitLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(cadenceLayoutSpec, distanceViewModel.getStyle());
        
        addGridItem(new GridItem<>(distanceViewModel, distanceUnitLayoutSpec));
    }

}
