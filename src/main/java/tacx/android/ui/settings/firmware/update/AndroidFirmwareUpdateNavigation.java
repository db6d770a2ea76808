/*
 * Opens a non-cancelable firmware error dialog on request. showErrorDialog stores the message and
 * the close flag in fields, then asks the base navigation to open the dialog under a fixed tag.
 * getDialogByTag reads those fields when it builds the dialog, so they hold the values of the most
 * recent showErrorDialog call, and a later call overwrites them.
 */
package tacx.android.ui.settings.firmware.update;

import androidx.fragment.app.DialogFragment;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.ui.base.AndroidDialogViewModelObservable;
import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.android.ui.common.dialog.ModernDialog;
import tacx.android.ui.settings.firmware.error.AndroidFirmwareErrorNavigation;
import tacx.unified.training.ui.settings.firmware.error.FirmwareErrorViewModel;
import tacx.unified.training.ui.settings.firmware.update.FirmwareUpdateNavigation;

/**
 * Lifecycle navigation layer for operations with FirmwareUpdateActivity.
 */
public class AndroidFirmwareUpdateNavigation extends BaseTrainingNavigation
        implements FirmwareUpdateNavigation
{
    public static final String FIRMWARE_ERROR_DIALOG_TAG = "FIRMWARE_ERROR_DIALOG";

    private String mMessage;
    private boolean mCloseUpdate;

    /**
     * Implementation of FirmwareUpdateNavigation
     */

    @Override
    public void showErrorDialog(String message, boolean closeUpdate)
    {
        this.mMessage = message;
        this.mCloseUpdate = closeUpdate;

        // The fields are assigned before opening so that the dialog built for this tag sees the
        // current message and flag.
        open(FIRMWARE_ERROR_DIALOG_TAG, AbstractNavigation.Type.DIALOG);
    }

    @Override
    protected DialogFragment getDialogByTag(String tag)
    {
        switch (tag)
        {
        case FIRMWARE_ERROR_DIALOG_TAG:
            // Each dialog gets a fresh navigation and observable, and the view model and the
            // dialog share those same two instances.
            AndroidFirmwareErrorNavigation navigation = new AndroidFirmwareErrorNavigation();
            AndroidDialogViewModelObservable observable = new AndroidDialogViewModelObservable();

            FirmwareErrorViewModel viewModel = new FirmwareErrorViewModel(mCloseUpdate,
                mMessage,
                navigation,
                observable);

            return ModernDialog.newNonCancelableInstance(navigation,
                observable,
                viewModel);

        default:
            // Any other tag yields no dialog.
            return null;
        }
    }
}
