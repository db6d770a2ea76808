/*
 * Navigation of the connection manager. Each request calls open with a screen tag and a type, and
 * getActivityByTag or getDialogByTag turns that tag back into an activity class or a new dialog.
 * Any tag not handled here is passed on to the base navigation. The firmware API error dialog has
 * no screen class of its own, so it uses a private tag and is built here as a ModernDialog.
 */
package tacx.android.ui.connection;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.base.AndroidDialogViewModelObservable;
import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.android.ui.common.dialog.AndroidModernDialogNavigation;
import tacx.android.ui.common.dialog.ModernDialog;
import tacx.android.ui.connection.basicdevicelist.CombinedVirtualTrainerSetupInstructionsActivity;
import tacx.android.ui.connection.permission.ConnectionPermissionActivity;
import tacx.android.ui.connection.troubleshoot.TroubleshootActivity;
import tacx.android.ui.settings.hardware.HardwareSettingsActivity;
import tacx.unified.training.settings.hardware.ModernFirmwareApiErrorDialogViewModel;
import tacx.unified.training.ui.connection.ConnectionNavigation;

/**
 * Opens the screens that the connection manager leads to, by tag.
 */
class AndroidConnectionNavigation extends BaseTrainingNavigation implements ConnectionNavigation {

    /**
     * Only getDialogByTag recognises this tag, and it reaches that method through open with the
     * DIALOG type.
     */
    private static final String FIRMWARE_API_ERROR_DIALOG_TAG = "FIRMWARE_API_ERROR_DIALOG";

    @Override
    public void openVirtualTrainerScreen(@NonNull String identifier) {
        open(CombinedVirtualTrainerSetupInstructionsActivity.TAG, AbstractNavigation.Type.ACTIVITY);
    }

    @Override
    public void showTroubleshootDialog() {
        // Shown as a full activity under the troubleshoot screen's tag, not as a dialog fragment.
        open(TroubleshootActivity.TAG, AbstractNavigation.Type.ACTIVITY);
    }

    @Override
    public void openEnableBluetoothScreen() {
        open(ConnectionPermissionActivity.TAG, AbstractNavigation.Type.ACTIVITY);
    }

    /**
     * Back to the workout that opened the connection manager.
     */
    @Override
    public void continueWorkout() {
        // The activity held by the base navigation can be null, and then nothing happens.
        if (activity != null) {
            // RESULT_OK is set before finishing, so whoever started this screen for a result gets
            // it.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void openHardwareSettings(@NonNull String peripheralIdentifier) {
        // The identifier travels in a bundle built by HardwareSettingsActivity.createBundle, so
        // that screen reads it back under its own keys.
        final NavigationOptions options = new NavigationOptions.Builder()
                .extras(HardwareSettingsActivity.createBundle(peripheralIdentifier))
                .build();
        open(HardwareSettingsActivity.TAG, AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override
    public void showCloudDeviceSettingsUpdateDialog() {
        showCloudDeviceSettingsUpdateDialog(null);
    }

    @Override
    public void showFirmwareApiErrorDialog() {
        open(FIRMWARE_API_ERROR_DIALOG_TAG, AbstractNavigation.Type.DIALOG);
    }

    @Override
    protected Class<? extends Activity> getActivityByTag(String tag) {
        // A switch on a String throws NullPointerException for a null tag. Tags without a case
        // fall to the base class, so tags it handles still resolve.
        switch (tag) {
            case CombinedVirtualTrainerSetupInstructionsActivity.TAG:
                return CombinedVirtualTrainerSetupInstructionsActivity.class;
            case TroubleshootActivity.TAG:
                return TroubleshootActivity.class;
            case ConnectionPermissionActivity.TAG:
                return ConnectionPermissionActivity.class;
            case HardwareSettingsActivity.TAG:
                return HardwareSettingsActivity.class;
            default:
                return super.getActivityByTag(tag);
        }
    }

    @Override
    protected DialogFragment getDialogByTag(String tag) {
        // Calling equals on the constant lets a null tag fall through to the base class.
        if (FIRMWARE_API_ERROR_DIALOG_TAG.equals(tag)) {
            // The same navigation and observable go both to the view model and, through
            // newInstance, to the dialog's retained view model. So the view model's discard
            // reaches the navigation that ModernDialog.onCreateDialog points at this dialog, and
            // the dialog dismisses.
            final AndroidModernDialogNavigation navigation = new AndroidModernDialogNavigation();
            final AndroidDialogViewModelObservable observable = new AndroidDialogViewModelObservable();
            return ModernDialog.newInstance(navigation, observable,
                    new ModernFirmwareApiErrorDialogViewModel(navigation, observable));
        }
        return super.getDialogByTag(tag);
    }
}
