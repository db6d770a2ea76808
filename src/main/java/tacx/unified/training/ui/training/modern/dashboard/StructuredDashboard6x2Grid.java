/*
 * Builds a wide structured dashboard on a six-column, two-row grid, placing every item in the
 * constructor. The statistic list fills columns 0 to 2 over both rows. Speed, cadence and either
 * heart rate or calories are chained after the list. The structured indicator fills the bottom row
 * of the right half. Unlike the portrait grids, it extends the base grid directly instead of
 * sharing their populate logic.
 */
package tacx.unified.training.ui.training.modern.dashboard;

import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticListViewModel;
import tacx.unified.training.ui.training.modern.dashboard.structured.StructuredIndicatorViewModel;
import tacx.unified.training.ui.training.modern.dashboard.structured.StructuredIndicatorViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridItem;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.training.modern.grid.PartiallyVisibleGrid;
import tacx.unified.training.ui.training.modern.grid.UnitTypeViewModelLayoutSpec;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.training.ui.unittype.factory.ShuffleUnitTypeViewModelPrototypeFactory;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class StructuredDashboard6x2Grid extends PartiallyVisibleGrid {

    public StructuredDashboard6x2Grid(final GridSpec spec, final UnitTypeViewModelPrototypeFactory prototypeFactory,
                                      final UnitStatisticListViewModel statisticListViewModel,
                                      final StructuredIndicatorViewModelFactory mStructuredIndicatorViewModelFactory,
                                      final ShuffleUnitTypeViewModelPrototypeFactory mShuffleUnitTypeViewModelPrototypeFactory,
                                      final boolean showHeartrate) {

        super(6, 2, spec);
        // The list is added first because the tile chain below starts from its layout spec.
        GridItem.LayoutSpec currentSpec = new GridItem.LayoutSpec(0, 0, 3, 2);
        addGridItem(new GridItem<>(statisticListViewModel, currentSpec));

        final VariableUnitTypeViewModel speedViewModel = mShuffleUnitTypeViewModelPrototypeFactory.shuffleSpeed();
        // Positioned relative to the list's spec and the tile's style, not at fixed coordinates.
        currentSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(currentSpec, speedViewModel.getStyle());
        addGridItem(new GridItem<>(speedViewModel, currentSpec));

        final VariableUnitTypeViewModel cadencViewModel = mShuffleUnitTypeViewModelPrototypeFactory.shuffleRPM();
        currentSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(currentSpec, cadencViewModel.getStyle());
        addGridItem(new GridItem<>(cadencViewModel, currentSpec));

        // Heart rate and calories are exclusive, so the chain always ends with a third tile.
        if (showHeartrate) {
            final VariableUnitTypeViewModel heartrateViewModel = mShuffleUnitTypeViewModelPrototypeFactory.shuffleHeartrate();
            currentSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(currentSpec, heartrateViewModel.getStyle());
            addGridItem(new GridItem<>(heartrateViewModel, currentSpec));
        } else {
            final VariableUnitTypeViewModel caloriesViewModel = prototypeFactory.calories();
            currentSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(currentSpec, caloriesViewModel.getStyle());
            addGridItem(new GridItem<>(caloriesViewModel, currentSpec));
        }

        final StructuredIndicatorViewModel indicatorViewModel = mStructuredIndicatorViewModelFactory.build();
        // Fixed at x 3, y 1, three columns by one row, which covers columns 3 to 5 of the bottom
        // row beside the list.
        currentSpec = new GridItem.LayoutSpec(3, 1, 3, 1);
        addGridItem(new GridItem<>(indicatorViewModel, currentSpec));
    }
}
