package tacx.unified.training.ui.settings.firmware.check;

import tacx.unified.ui.base.BaseNavigation;

/**
 * <p>
 * This navigation defines all callbacks, called by the 'FirmwareCheckViewModel'.
 * </p>
 * 
 */
public interface FirmwareCheckNavigation extends BaseNavigation {

    /**
     * This callback is used to navigate back.
     */
    void back();

    /**
     * Receives mPeripheral.getConnectionIdentifierWithType() from FirmwareCheckViewModel.
     */
    void openChangelog(String connectionId);

    void openFirmwareUpdate(String connectionId);
}
