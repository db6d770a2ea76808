/*
 * Lays out the free warmup page as three columns by three rows: the unit-type block starts at
 * column 0, and the placeholder image fills row 2 across all three columns.
 */
package tacx.unified.training.ui.training.modern.warmup;

import tacx.unified.base.TrainingType;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class FreeWarmup3x3Grid extends FreeWarmupGrid
{
    public FreeWarmup3x3Grid(GridSpec gridSpec, UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory, TrainingType trainingType)
    {
        super(3, 3, gridSpec, unitTypeViewModelPrototypeFactory, trainingType);
        addUnitTypeSubGrid(0);
        addPlaceHolderImage(0, 2, 3, 1);
    }
}
