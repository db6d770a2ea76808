/*
 * Lays out a structured dashboard three columns wide, shifted right by a column offset. The
 * constructor passes the column and row counts to the base grid and then fills the grid. Row 0
 * holds speed, cadence and either heart rate or calories, row 1 holds the structured indicator,
 * and rows 2 and 3 hold the statistic list. Each tile after the first is placed relative to the
 * previous tile's layout spec and style, so the order of the calls decides the positions.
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

public class StructuredDashboadPortraitGrid extends PartiallyVisibleGrid {

    /**
     * Package-private, so only subclasses and classes in this package can create it; the 3x4 and
     * 5x4 grids supply fixed counts and offsets.
     */
    StructuredDashboadPortraitGrid(final GridSpec spec,
                                   final UnitTypeViewModelPrototypeFactory factory,
                                   final UnitStatisticListViewModel statisticListViewModel,
                                   final StructuredIndicatorViewModelFactory mStructuredIndicatorViewModelFactory,
                                   final ShuffleUnitTypeViewModelPrototypeFactory mShuffleUnitTypeViewModelPrototypeFactory,
                                   final boolean showHeartrate,
                                   final int colCount, final int rowCount, final int colOffset) {

        super(colCount, rowCount, spec);
        // Items are added only after the base grid has received its column and row counts.
        populateGrid(factory, statisticListViewModel, mStructuredIndicatorViewModelFactory,
                mShuffleUnitTypeViewModelPrototypeFactory, showHeartrate, colOffset);
    }

    private void populateGrid(final UnitTypeViewModelPrototypeFactory prototypeFactory,
                              final UnitStatisticListViewModel statisticListViewModel,
                              final StructuredIndicatorViewModelFactory mStructuredIndicatorViewModelFactory,
                              final ShuffleUnitTypeViewModelPrototypeFactory mShuffleUnitTypeViewModelPrototypeFactory,
                              final boolean showHeartrate,
                              final int colOffset) {

        final VariableUnitTypeViewModel speedViewModel = mShuffleUnitTypeViewModelPrototypeFactory.shuffleSpeed();
        // The first tile anchors row 0 at x = colOffset, with its layout shaped by the tile's
        // style.
        GridItem.LayoutSpec currentSpec = UnitTypeViewModelLayoutSpec.generate((float) colOffset, 0, speedViewModel.getStyle());
        addGridItem(new GridItem<>(speedViewModel, currentSpec));

        final VariableUnitTypeViewModel cadencViewModel = mShuffleUnitTypeViewModelPrototypeFactory.shuffleRPM();
        currentSpec = UnitTypeViewModelLayoutSpec.nextInTheRow(currentSpec, cadencViewModel.getStyle());
        addGridItem(new GridItem<>(cadencViewModel, currentSpec));

        // Heart rate takes the third slot when shown and calories fills it otherwise, so row 0
        // always holds three tiles.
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
        // Restarts at colOffset instead of chaining from the tiles, spanning three columns of row
        // 1; with colOffset 1 that covers columns 1 to 3.
        currentSpec = new GridItem.LayoutSpec((float) colOffset, 1, 3, 1);
        addGridItem(new GridItem<>(indicatorViewModel, currentSpec));

        // y = 1 + 1 = 2 with a row span of 2, so the list covers rows 2 and 3 and fits only in a
        // grid of four or more rows.
        currentSpec = new GridItem.LayoutSpec((float) colOffset, currentSpec.getY() + currentSpec.getRowSpan(), 3, 2);
        addGridItem(new GridItem<>(statisticListViewModel, currentSpec));
    }
}
