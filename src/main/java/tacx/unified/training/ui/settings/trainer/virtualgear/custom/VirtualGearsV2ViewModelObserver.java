/*
 * Receives hint visibility updates from VirtualGearsV2ViewModel; true while no gear is selected.
 */
package tacx.unified.training.ui.settings.trainer.virtualgear.custom;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface VirtualGearsV2ViewModelObserver extends BaseViewModelObservable {
    void onHintVisibilityChanged(final boolean visible);
}
