package tacx.unified.training.ui.settings.hardware;

import tacx.unified.training.ui.settings.common.BaseSettingsGroupViewModelNavigation;

/**
 * contains methods to navigate to the individual hardware settings of a peripheral
 */
public interface HardwareSettingsNavigation extends
        BaseSettingsGroupViewModelNavigation<HardwareSettingsItemType> {

    /**
     * peripheralId is the connection identifier with type, so the target screen can resolve the
     * peripheral the same way.
     */
    void openChildSetting(HardwareSettingsItemType settingType, String peripheralId);

}
