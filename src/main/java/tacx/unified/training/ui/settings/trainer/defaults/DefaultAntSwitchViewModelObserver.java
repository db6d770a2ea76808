/*
 * Callbacks a view implements to show the ANT switch value and whether the switch may be edited.
 */
package tacx.unified.training.ui.settings.trainer.defaults;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface DefaultAntSwitchViewModelObserver extends BaseViewModelObservable {
    void onSwitchStatusChanged(boolean isEnabled);
    void onEditStateChanged(boolean isEnabled);
}
