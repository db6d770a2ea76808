/*
 * Receives a grid item's overlay status when the observer is set and again on each status update.
 */
package tacx.unified.training.ui.training.modern.grid;

import tacx.unified.training.ui.training.modern.ModernTrainingOverlayStatusDelegate;
import tacx.unified.ui.base.BaseViewModelObservable;

public interface GridItemObserver extends BaseViewModelObservable {
    void onOverlayStatusChanged(ModernTrainingOverlayStatusDelegate.OverlayStatus status);
}
