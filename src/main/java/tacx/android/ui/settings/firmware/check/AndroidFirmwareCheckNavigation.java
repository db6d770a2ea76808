/*
 * Maps firmware-check navigation requests to Android screens. openFirmwareUpdate opens
 * FirmwareUpdateActivity with the peripheral uuid in its extras. openChangelog opens a
 * ModernDialog showing a FirmwareChangelogViewModel. Tags link each request to its target through
 * getActivityByTag and getDialogByTag, and the changelog uuid passes from openChangelog to
 * getDialogByTag through a field.
 */
package tacx.android.ui.settings.firmware.check;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.base.AndroidDialogViewModelObservable;
import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.android.ui.common.dialog.AndroidModernDialogNavigation;
import tacx.android.ui.common.dialog.ModernDialog;
import tacx.android.ui.settings.firmware.update.FirmwareUpdateActivity;
import tacx.unified.training.ui.settings.firmware.changelog.FirmwareChangelogViewModel;
import tacx.unified.training.ui.settings.firmware.check.FirmwareCheckNavigation;

/**
 * Android implementation of {@link FirmwareCheckNavigation}
 */
public class AndroidFirmwareCheckNavigation extends BaseTrainingNavigation
        implements FirmwareCheckNavigation {

    private static final String FIRMWARE_UPDATE_ACTIVITY_TAG = "FIRMWARE_UPDATE_ACTIVITY";
    private static final String FIRMWARE_CHANGELOG_DIALOG_TAG = "FIRMWARE_CHANGELOG_DIALOG";

    /**
     * Set by openChangelog before it opens the dialog and read by getDialogByTag when it builds
     * the changelog view model, so it holds the uuid of the last changelog request.
     */
    private String mPeripheralUuid;

    @Override
    public void openFirmwareUpdate(final String peripheralUuid) {
        final Bundle extras = FirmwareUpdateActivity.createBundle(peripheralUuid);
        NavigationOptions navigationOptions = new NavigationOptions.Builder()
                .extras(extras)
                .build();

        open(FIRMWARE_UPDATE_ACTIVITY_TAG, AbstractNavigation.Type.ACTIVITY, navigationOptions);
    }

    @Override
    public void openChangelog(final String peripheralUuid) {
        mPeripheralUuid = peripheralUuid;
        open(FIRMWARE_CHANGELOG_DIALOG_TAG, AbstractNavigation.Type.DIALOG);
    }

    /**
     * Returns null for any tag other than the firmware update tag.
     */
    @Override
    protected Class<? extends Activity> getActivityByTag(@NonNull final String tag) {
        switch (tag) {
            case FIRMWARE_UPDATE_ACTIVITY_TAG:
                return FirmwareUpdateActivity.class;
        }
        return null;
    }

    @Override
    protected DialogFragment getDialogByTag(@NonNull final String tag) {
        switch (tag) {
            case FIRMWARE_CHANGELOG_DIALOG_TAG:

                // A fresh dialog navigation and observable are created for each dialog and handed
                // to both the view model and ModernDialog, so the two share the same instances.
                AndroidModernDialogNavigation mNavigation = new AndroidModernDialogNavigation();
                AndroidDialogViewModelObservable mObservable = new AndroidDialogViewModelObservable();
                FirmwareChangelogViewModel mViewModel = new FirmwareChangelogViewModel(mNavigation, mPeripheralUuid, mObservable);

                return ModernDialog.newInstance(
                        mNavigation,
                        mObservable,
                        mViewModel);

        }
        return null;
    }
}
