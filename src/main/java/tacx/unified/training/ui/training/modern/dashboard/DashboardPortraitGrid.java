/*
 * Shared portrait dashboard layout on a PartiallyVisibleGrid. The constructor sizes the grid
 * first, then populateGrid places the tiles. Power and cadence sit on the top row from column
 * startX. Speed, heart rate and calories form the line under power, and the unit statistic list
 * goes below speed. Each spec is derived from an earlier one. A non-null slope graph factory adds
 * a one-cell graph after cadence and swaps shufflePowerMedium for shufflePower.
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

class DashboardPortraitGrid extends PartiallyVisibleGrid {
             
    /**
     * rows and cols size the grid. startX is the column of both the power tile and the unit
     * statistic list.
     */
    DashboardPortraitGrid(
            GridSpec gridSpecification,
            UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
            ShuffleUnitTypeViewModelPrototypeFactory shuffledUnitTypeViewModelPrototypeFactory,
            ModernTrainingSlopeGraphViewModelFactory slopeGraphViewModelFactory,
            UnitStatisticListViewModel unitListViewModel,
            boolean showHeartRate,
            int rows, int cols, int startX) {
                                                    
        super(rows, cols, gridSpecification);
        
        populateGrid(slopeGraphViewModelFactory, unitListViewModel, unitTypeViewModelPrototypeFactory,
                                     shuffledUnitTypeViewModelPrototypeFactory, startX);
    }

    /**
     * Order matters here. pace must exist before cadence and speed are chained from it, and the
     * speed spec must exist before heart rate and the list use it.
     */
    private void populateGrid(ModernTrainingSlopeGraphViewModelFactory slopeGraphViewModelFactory, UnitStatisticListViewModel unitListViewModel,
                                                       UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                                                       ShuffleUnitTypeViewModelPrototypeFactory shuffledUnitTypeViewModelPrototypeFactory,
                                                       int startX) {
        boolean withTrainingSlopeGraph = slopeGraphViewModelFactory != null;

        VariableUnitTypeViewModel power = (withTrainingSlopeGraph) ?
                shuffledUnitTypeViewModelPrototypeFactory.shufflePower() :
                shuffledUnitTypeViewModelPrototypeFactory.shufflePowerMedium();
                                                           
        // The spec named pace belongs to the power tile: it sits at x startX, y 0, and is sized by
        // the power style.
        UnitTypeViewModelLayoutSpec pace = UnitTypeViewModelLayoutSpec.generate(startX,0,power.getStyle());
                                                                                                  
        // Power alone is added through addVisibleWhenTransparentGridItem; the other items use
        // addGridItem.
        addVisibleWhenTransparentGridItem(new GridItem<>(power, pace));
        
        VariableUnitTypeViewModel cadence = shuffledUnitTypeViewModelPrototypeFactory.shuffleRPM();
        GridItem.LayoutSpec cadenceLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(pace, cadence.getStyle());
        
        addGridItem(new GridItem<>(cadence, cadenceLayoutSpec));
        
        if (withTrainingSlopeGraph) {
            // The graph takes one cell right after cadence, on the same row. For example, a
            // cadence spec at x 2 spanning 1 column places it at x 3. It is built with false.
            GridItem.LayoutSpec slopeGraphLayout = new GridItem.LayoutSpec(cadenceLayoutSpec.getX() + cadenceLayoutSpec.getColSpan(),
                                                                      cadenceLayoutSpec.getY(),
                                                                      1,
                                                                      1);
    
            addGridItem(new GridItem<>(slopeGraphViewModelFactory.build(false), slopeGraphLayout));
        }
                
        VariableUnitTypeViewModel distance = shuffledUnitTypeViewModelPrototypeFactory.shuffleSpeed();
        // The speed tile, held in a variable named distance, goes under power through
        // nextInTheColumn and starts the second line.
        GridItem.LayoutSpec distanceLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheColumn(pace, distance.getStyle());
        
        addGridItem(new GridItem<>(distance, distanceLayoutSpec));

        VariableUnitTypeViewModel heartRate = shuffledUnitTypeViewModelPrototypeFactory.shuffleHeartrate();
        // Heart rate, and then calories from the non-shuffled factory, follow speed along that
        // line.
        GridItem.LayoutSpec heartRateLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(distanceLayoutSpec, heartRate.getStyle());

        addGridItem(new GridItem<>(heartRate, heartRateLayoutSpec));
        
        VariableUnitTypeViewModel calories = unitTypeViewModelPrototypeFactory.calories();
        GridItem.LayoutSpec caloriesLayoutSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(heartRateLayoutSpec, calories.getStyle());

        addGridItem(new GridItem<>(calories, caloriesLayoutSpec));

        // The list starts at startX directly below the speed tile and spans 3 and 2. For example,
        // a speed spec at y 1 with a row span of 1 gives y 2.
        GridItem.LayoutSpec unitListLayputSpec = new GridItem.LayoutSpec(startX, distanceLayoutSpec.getY() + distanceLayoutSpec.getRowSpan(), 3, 2);
        addGridItem(new GridItem<>(unitListViewModel, unitListLayputSpec));
        
    }

}
