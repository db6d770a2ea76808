/*
 * Observer callback that fires after the hardware settings rows are rebuilt.
 */
package tacx.unified.training.ui.settings.hardware;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface HardwareSettingsObservable extends BaseViewModelObservable {

    void onChildSettingsItemsChanged();

}
