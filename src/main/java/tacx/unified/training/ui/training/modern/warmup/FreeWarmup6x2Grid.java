/*
 * Lays out the free warmup page as six columns by two rows: the placeholder image takes columns 0
 * to 2 over both rows, and the unit-type block starts at column 3 beside it.
 */
package tacx.unified.training.ui.training.modern.warmup;

import tacx.unified.base.TrainingType;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class FreeWarmup6x2Grid extends FreeWarmupGrid
{
    public FreeWarmup6x2Grid(GridSpec gridSpec, UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory, TrainingType trainingType)
    {
        super(6, 2, gridSpec, unitTypeViewModelPrototypeFactory, trainingType);
        addUnitTypeSubGrid(3);
        addPlaceHolderImage(0, 0, 3, 2);
    }
}
