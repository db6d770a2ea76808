/*
 * Fixes the testing video dashboard grid at 12 columns by 5 rows; the base grid constructor places
 * every item, so this class only picks the size.
 */
package tacx.unified.training.ui.settings.testing.grid;

import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class TestingDashboardVideo12x5Grid extends TestingDashboardVideoGrid {

    public TestingDashboardVideo12x5Grid(GridSpec gridSpec,
                                       UnitTypeViewModelPrototypeFactory unitTypeFactory,
                                       ModernTrainingSlopeGraphViewModelFactory modernTrainingSlopeGraphViewModelFactory) {
        // The last two arguments are columns, then rows, in the order the base constructor
        // expects; swapping them gives a 5 by 12 grid.
        super(gridSpec, unitTypeFactory, modernTrainingSlopeGraphViewModelFactory, 12, 5);
    }
}
