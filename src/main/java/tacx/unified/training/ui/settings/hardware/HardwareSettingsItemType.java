/*
 * Lists the six rows offered on a peripheral's hardware settings screen. Each row pairs an icon
 * resource key with a title resource key, and those keys are read back through the SettingItemType
 * getters.
 */
package tacx.unified.training.ui.settings.hardware;

import tacx.unified.training.ui.settings.common.SettingItemType;

public enum HardwareSettingsItemType implements SettingItemType {

    TRAINER_SETTINGS("ic_hardware_settings_cogwheel_hollow", "trainer_settings"),

    TESTING_DASHBOARD("ic_hardware_settings_dashboard", "dashboard_testing"),

    FIRMWARE_UPDATE("ic_hardware_settings_download", "firmware_title"),

    CALIBRATE("ic_hardware_settings_calibration", "calibrate"),

    SUPPORT("ic_hardware_settings_support", "support"),

    DISCONNECT("ic_hardware_settings_disconnect", "disconnect");

    private final String mTitleID;

    private final String mIconID;

    /**
     * The constructor takes the icon key first and the title key second, the reverse of the field
     * order. New constants must pass their keys in that order.
     */
    HardwareSettingsItemType(final String iconID, final String titleID) {
        mIconID = iconID;
        mTitleID = titleID;
    }

    @Override
    public String getTitleID() {
        return mTitleID;
    }

    @Override
    public String getIconID() {
        return mIconID;
    }

}
