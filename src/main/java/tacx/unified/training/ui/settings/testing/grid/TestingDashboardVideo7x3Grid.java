/*
 * Fixes the testing video dashboard grid at 7 columns by 3 rows; only the size differs, and the
 * base constructor adds the items.
 */
package tacx.unified.training.ui.settings.testing.grid;

import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class TestingDashboardVideo7x3Grid extends TestingDashboardVideoGrid {

    public TestingDashboardVideo7x3Grid(GridSpec gridSpec,
                                        UnitTypeViewModelPrototypeFactory unitTypeFactory,
                                        ModernTrainingSlopeGraphViewModelFactory modernTrainingSlopeGraphViewModelFactory) {
        // Passes 7 as the column count and 3 as the row count, matching the columns-then-rows
        // parameters of the base constructor.
        super(gridSpec, unitTypeFactory, modernTrainingSlopeGraphViewModelFactory, 7, 3);
    }
}
