/*
 * Fixes the portrait structured dashboard to three columns and four rows with no column offset, so
 * its three-column blocks fill the full width.
 */
package tacx.unified.training.ui.training.modern.dashboard;

import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticListViewModel;
import tacx.unified.training.ui.training.modern.dashboard.structured.StructuredIndicatorViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.unittype.factory.ShuffleUnitTypeViewModelPrototypeFactory;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class StructuredDashboard3x4Grid extends StructuredDashboadPortraitGrid{

    /**
     * Three columns match the three-column span of the indicator and the statistic list, leaving
     * no spare column.
     */
    private static final int COLUMN_COUNT = 3;
    private static final int COLUMN_OFFSET = 0;
    /**
     * Four rows: tiles in row 0, the indicator in row 1 and the statistic list in rows 2 and 3.
     */
    private static final int ROW_COUNT = 4;

    public StructuredDashboard3x4Grid(final GridSpec spec, final UnitTypeViewModelPrototypeFactory factory,
                                      final UnitStatisticListViewModel statisticListViewModel,
                                      final StructuredIndicatorViewModelFactory mStructuredIndicatorViewModelFactory,
                                      final ShuffleUnitTypeViewModelPrototypeFactory mShuffleUnitTypeViewModelPrototypeFactory,
                                      final boolean showHeartrate) {
        // Every dependency is forwarded unchanged; only the three constants differ from the 5x4
        // variant.
        super(spec, factory, statisticListViewModel, mStructuredIndicatorViewModelFactory, mShuffleUnitTypeViewModelPrototypeFactory,
                showHeartrate, COLUMN_COUNT, ROW_COUNT, COLUMN_OFFSET);
    }
}
