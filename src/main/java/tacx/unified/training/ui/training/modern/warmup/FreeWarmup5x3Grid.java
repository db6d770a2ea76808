/*
 * Lays out the free warmup page as five columns by three rows: the unit-type block starts at
 * column 1, and the placeholder sits in row 2 from column 1, three columns wide and one row high.
 */
package tacx.unified.training.ui.training.modern.warmup;

import tacx.unified.base.TrainingType;
import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class FreeWarmup5x3Grid extends FreeWarmupGrid
{
    public FreeWarmup5x3Grid(GridSpec gridSpec, UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory, TrainingType trainingType)
    {
        super(5, 3, gridSpec, unitTypeViewModelPrototypeFactory, trainingType);
        addUnitTypeSubGrid(1);
        addPlaceHolderImage(1, 2, 3, 1);
    }
}
