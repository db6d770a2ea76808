/*
 * Callbacks through which the firmware check screen receives image, battery, version, message and
 * button updates.
 */
package tacx.unified.training.ui.settings.firmware.check;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface FirmwareCheckViewModelObservable extends BaseViewModelObservable {

    void onDeviceImageChanged(String imageUrl);

    void onBatteryMessageVisibilityChanged(boolean available);

    void onCurrentFirmwareChanged(String versions);
    
    void onAvailableFirmwareChanged(String versions);
            
    void onFirmwareMessageChanged(String message);
    
    /**
     * Clickable also requires the update to be ready and the battery to be charging or at least
     * 20%.
     */
    void onFirmwareButtonChanged(boolean visible, boolean clickable);
}
