/*
 * Free-training pause grid five columns wide and two rows high, with the metric block anchored at
 * column 1.
 */
package tacx.unified.training.ui.training.modern.pause;

import tacx.unified.training.ui.training.modern.grid.GridSpec;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class FreePause5x2Grid extends FreePauseGrid {

    public FreePause5x2Grid(GridSpec gridSpec, UnitTypeViewModelPrototypeFactory prototypeFactory) {
        super(5, 2, gridSpec, 1, prototypeFactory);
    }
}
