/*
 * Free-training pause grid three columns wide and two rows high, with the metric block anchored at
 * column 0.
 */
package tacx.unified.training.ui.training.modern.pause;

import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class FreePause3x2Grid extends FreePauseGrid {

    public FreePause3x2Grid(GridSpec gridSpec, UnitTypeViewModelPrototypeFactory prototypeFactory) {
        super(3, 2, gridSpec, 0, prototypeFactory);
    }
}
