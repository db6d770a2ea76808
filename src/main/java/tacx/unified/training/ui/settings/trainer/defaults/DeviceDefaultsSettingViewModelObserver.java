/*
 * Observer for the device-defaults screen; it adds a notification when the loading state changes.
 */
package tacx.unified.training.ui.settings.trainer.defaults;

import tacx.unified.training.ui.settings.trainer.common.BaseTrainerFeatureViewModelObserver;

public interface DeviceDefaultsSettingViewModelObserver extends BaseTrainerFeatureViewModelObserver {
    void onLoadingStatusChanged(boolean isLoading);
}
