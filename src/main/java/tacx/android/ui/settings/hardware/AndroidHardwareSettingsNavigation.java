/*
 * Turns a chosen hardware settings item into navigation. openChildSetting maps each item type to
 * an activity tag and, for the items that need it, packs the peripheral uuid into the extras.
 * getActivityByTag maps those tags back to activity classes. The tag strings in the two switches
 * must match, because a tag that getActivityByTag does not list resolves to null.
 */
package tacx.android.ui.settings.hardware;

import android.app.Activity;
import android.os.Bundle;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.android.ui.calibration.ModernCalibrationActivity;
import tacx.android.ui.settings.firmware.check.FirmwareCheckActivity;
import tacx.android.ui.settings.firmware.update.FirmwareUpdateActivity;
import tacx.android.ui.settings.testing.TestingDashboardActivity;
import tacx.android.ui.settings.trainer.TrainerSettingsActivity;
import tacx.android.ui.settings.trainer.common.BaseTrainerFeatureActivity;
import tacx.android.ui.settings.trainer.error.TrainerErrorDashboardActivity;
import tacx.unified.training.ui.settings.hardware.HardwareSettingsItemType;
import tacx.unified.training.ui.settings.hardware.HardwareSettingsNavigation;

/**
 * Lifecycle navigation layer for operations with HardwareSettingsActivity.
 */
class AndroidHardwareSettingsNavigation extends BaseTrainingNavigation implements HardwareSettingsNavigation
{
    @Override
    public void openChildSetting(HardwareSettingsItemType itemType, String uuid)
    {
        switch (itemType)
        {
        case TESTING_DASHBOARD:
            // The testing and calibration screens are opened without extras, so the uuid is not
            // passed to them.
            open("TRAINER_TESTING_ACTIVITY", AbstractNavigation.Type.ACTIVITY);
            break;
        case FIRMWARE_UPDATE:
            // The firmware item leads to the check activity first, with the uuid packed by that
            // activity's own bundle helper.
            Bundle firmwareUpdateBundle = FirmwareCheckActivity.createBundle(uuid);
            NavigationOptions firmwareUpdateNavigationOptions =
                    new NavigationOptions.Builder().extras(firmwareUpdateBundle).build();
            open("FIRMWARE_CHECK_ACTIVITY", AbstractNavigation.Type.ACTIVITY, firmwareUpdateNavigationOptions);
            break;
        case CALIBRATE:
            open("MODERN_CALIBRATION_ACTIVITY", AbstractNavigation.Type.ACTIVITY);
            break;
        case TRAINER_SETTINGS:
            Bundle settingsBundle = TrainerSettingsActivity.createBundle(uuid);
            NavigationOptions settingsNavigationOptions =
                    new NavigationOptions.Builder().extras(settingsBundle).build();
            // The trainer settings screen is opened under FirmwareUpdateActivity.TAG, which
            // getActivityByTag resolves to TrainerSettingsActivity, so both switches must keep
            // that pairing.
            open(FirmwareUpdateActivity.TAG, AbstractNavigation.Type.ACTIVITY, settingsNavigationOptions);
            break;
        case SUPPORT:
            // The support item opens the error dashboard, using the bundle helper of the shared
            // trainer feature base activity.
            Bundle dashboardBundle = BaseTrainerFeatureActivity.createBundle(uuid);
            NavigationOptions dashboardNavigationOptions = new NavigationOptions.Builder().extras(dashboardBundle).build();
            open("TRAINER_ERROR_DASHBOARD", AbstractNavigation.Type.ACTIVITY, dashboardNavigationOptions);
            break;
        case DISCONNECT:
            // Disconnect leaves this screen by going back instead of opening a new one.
            back();
            break;
        // Any other item type does nothing.
        default:
            break;
        }
    }

    @Override
    protected Class<? extends Activity> getActivityByTag(String tag)
    {
        switch (tag)
        {
        case "TRAINER_TESTING_ACTIVITY":
            return TestingDashboardActivity.class;
        // This tag belongs to the firmware update activity, but here it is resolved to the trainer
        // settings class to match openChildSetting.
        case FirmwareUpdateActivity.TAG:
            return TrainerSettingsActivity.class;
        case "FIRMWARE_CHECK_ACTIVITY":
            return FirmwareCheckActivity.class;
        case "TRAINER_ERROR_DASHBOARD":
            return TrainerErrorDashboardActivity.class;
        case "MODERN_CALIBRATION_ACTIVITY":
            return ModernCalibrationActivity.class;
        default:
            return null;
        }
    }
}
