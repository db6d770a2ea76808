/*
 * Observer told of two visibility changes, one for the ETA and one general, each carrying the new
 * state.
 */
package tacx.unified.training.ui.training.modern.graph.climb;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface ModernTrainingClimbInfoObservable extends BaseViewModelObservable {

    void onETAVisibilityChanged(boolean isVisible);
    void onVisibilityChanged(boolean isVisible);

}
