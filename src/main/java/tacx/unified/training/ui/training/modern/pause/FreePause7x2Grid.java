/*
 * Free-training pause grid seven columns wide and two rows high, with the metric block anchored at
 * column 2.
 */
package tacx.unified.training.ui.training.modern.pause;

import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class FreePause7x2Grid extends FreePauseGrid {

    public FreePause7x2Grid(GridSpec gridSpec, UnitTypeViewModelPrototypeFactory prototypeFactory) {
        super(7, 2, gridSpec, 2, prototypeFactory);
    }
}
