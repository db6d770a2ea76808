/*
 * Builds a fixed dashboard on a PartiallyVisibleGrid sized 6 and 2. The unit statistic list sits
 * at the origin. Each metric tile is placed relative to a tile already laid out, through
 * nextInTheRow or nextInTheColumn and the tile's own style. Because every spec is derived from an
 * earlier one, the statements must run in this order. A non-null slope graph factory adds a
 * one-cell graph and selects shufflePower over shufflePowerMedium.
 */
package tacx.unified.training.ui.training.modern.dashboard;

import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticListViewModel;
import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridItem;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.training.modern.grid.PartiallyVisibleGrid;
import tacx.unified.training.ui.training.modern.grid.UnitTypeViewModelLayoutSpec;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.training.ui.unittype.factory.ShuffleUnitTypeViewModelPrototypeFactory;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class Dashboard6x2Grid extends PartiallyVisibleGrid {

    public Dashboard6x2Grid(
            GridSpec gridSpecification,
            UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
            ShuffleUnitTypeViewModelPrototypeFactory shuffledUnitTypeViewModelPrototypeFactory,
            ModernTrainingSlopeGraphViewModelFactory slopeGraphViewModelFactory,
            UnitStatisticListViewModel unitListViewModel,
            boolean showHeartRate) {
                                                    
        super(6, 2, gridSpecification);
        
        // The list anchors the whole chain: power is positioned from this spec, so moving the list
        // moves every tile.
        GridItem.LayoutSpec unitListLayputSpec = new GridItem.LayoutSpec(0, 0, 3, 2);
        addGridItem(new GridItem<>(unitListViewModel, unitListLayputSpec));
        
        boolean withTrainingSlopeGraph = slopeGraphViewModelFactory != null;
        
        VariableUnitTypeViewModel power = (withTrainingSlopeGraph) ?
                shuffledUnitTypeViewModelPrototypeFactory.shufflePower() :
                shuffledUnitTypeViewModelPrototypeFactory.shufflePowerMedium();
                                                           
        GridItem.LayoutSpec powerLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(unitListLayputSpec, power.getStyle());
        
        // Power is the only item here added through addVisibleWhenTransparentGridItem; every other
        // item uses addGridItem.
        addVisibleWhenTransparentGridItem(new GridItem<>(power, powerLayoutSpec));
        
        // The tile named time holds the model from shuffleSpeed and follows power in the same row.
        VariableUnitTypeViewModel time = shuffledUnitTypeViewModelPrototypeFactory.shuffleSpeed();
        GridItem.LayoutSpec timeLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(powerLayoutSpec, time.getStyle());
        
        addGridItem(new GridItem<>(time, timeLayoutSpec));
        
        if (withTrainingSlopeGraph) {
            // The graph takes one cell directly right of the time tile, on the same row. For
            // example, a time spec at x 4 with a column span of 2 puts the graph at x 6. It is
            // built with false.
            GridItem.LayoutSpec slopeGraphLayoutSpec = new GridItem.LayoutSpec(timeLayoutSpec.getX() + timeLayoutSpec.getColSpan(),
                                                                      timeLayoutSpec.getY(),
                                                                      1,
                                                                      1);
    
            addGridItem(new GridItem<>(slopeGraphViewModelFactory.build(false), slopeGraphLayoutSpec));
        }
        
        VariableUnitTypeViewModel cadence = shuffledUnitTypeViewModelPrototypeFactory.shuffleRPM();
        // Cadence is placed with nextInTheColumn from the power spec rather than from time, so the
        // second line of tiles starts under power.
        GridItem.LayoutSpec cadenceLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheColumn(powerLayoutSpec, cadence.getStyle());
        
        addGridItem(new GridItem<>(cadence, cadenceLayoutSpec));
                
        VariableUnitTypeViewModel heratrate = shuffledUnitTypeViewModelPrototypeFactory.shuffleHeartrate();
        // Heart rate follows cadence along that second line.
        GridItem.LayoutSpec timeHeartRateSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(cadenceLayoutSpec, heratrate.getStyle());
        
        addGridItem(new GridItem<>(heratrate, timeHeartRateSpec));
        
        // The tile named distance holds the calories model from the non-shuffled factory and ends
        // the second line after heart rate.
        VariableUnitTypeViewModel distance = unitTypeViewModelPrototypeFactory.calories();
        GridItem.LayoutSpec distanceLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(timeHeartRateSpec, distance.getStyle());
        
        addGridItem(new GridItem<>(distance, distanceLayoutSpec));

    }

}
