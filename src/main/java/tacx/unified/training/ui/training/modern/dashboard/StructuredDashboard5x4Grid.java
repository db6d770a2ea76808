/*
 * Fixes the portrait structured dashboard to five columns and four rows with a one-column offset,
 * centring the three-column content.
 */
package tacx.unified.training.ui.training.modern.dashboard;

import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticListViewModel;
import tacx.unified.training.ui.training.modern.dashboard.structured.StructuredIndicatorViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.unittype.factory.ShuffleUnitTypeViewModelPrototypeFactory;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class StructuredDashboard5x4Grid extends StructuredDashboadPortraitGrid {

    private static final int COLUMN_COUNT = 5;
    /**
     * With offset 1 the content covers columns 1 to 3 of columns 0 to 4, so this grid places
     * nothing in columns 0 and 4.
     */
    private static final int COLUMN_OFFSET = 1;
    /**
     * The same four rows as the 3x4 variant: tiles, then the indicator, then the two-row statistic
     * list.
     */
    private static final int ROW_COUNT = 4;

    public StructuredDashboard5x4Grid(final GridSpec spec, final UnitTypeViewModelPrototypeFactory factory,
                                      final UnitStatisticListViewModel statisticListViewModel,
                                      final StructuredIndicatorViewModelFactory mStructuredIndicatorViewModelFactory,
                                      final ShuffleUnitTypeViewModelPrototypeFactory mShuffleUnitTypeViewModelPrototypeFactory,
                                      final boolean showHeartrate) {

        // Only the counts and the offset differ from the 3x4 variant; every dependency is
        // forwarded as received.
        super(spec, factory, statisticListViewModel, mStructuredIndicatorViewModelFactory, mShuffleUnitTypeViewModelPrototypeFactory,
                showHeartrate, COLUMN_COUNT, ROW_COUNT, COLUMN_OFFSET);
    }
}
