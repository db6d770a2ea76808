/*
 * Lets the view observe a page's grid and redraw whenever a new grid is generated.
 */
package tacx.unified.training.ui.training.modern;

import tacx.unified.training.ui.training.modern.grid.Grid;
import tacx.unified.ui.base.BaseViewModelObservable;

public interface ModernTrainingPageObservable extends BaseViewModelObservable {
    void onGridChanged(Grid grid);
}
