/*
 * Shows a non-cancelable toast dialog described by a ToastDialog model, which the caller sets
 * before creation. The fragment picks a navigation matching the toast's ToastType, gives it to the
 * model, and stores it with a ToastDialogViewModel in a retained view model. While the dialog is
 * shown the navigation holds its DialogInterface, so its dismiss can close it; on dismiss that
 * reference is cleared.
 */
package tacx.android.ui.notifications;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.ui.base.BaseViewModelAlertDialogFragment;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.notifications.missingemail.AndroidMissingEmailToastDialogNavigation;
import tacx.android.ui.notifications.updateappversion.AndroidUpdateAppVersionToastDialogNavigation;
import tacx.android.ui.notifications.updatetrainerfirmware.AndroidUpdateTrainerFirmwareDialogNavigation;
import tacx.unified.training.notifications.ToastDialog;
import tacx.unified.training.notifications.ToastDialogNavigation;
import tacx.unified.training.notifications.ToastType;

@SuppressWarnings("unchecked")
public class ToastDialogFragment
        extends BaseViewModelAlertDialogFragment<ViewDataBinding, ToastDialogViewModel>
{
    public static final String TAG = "TOAST_DIALOG_FRAGMENT";

    /**
     * Maps a toast type to its navigation; types without an entry get the plain
     * AndroidToastDialogNavigation.
     */
    private static ToastDialogNavigation createToastDialogNavigation(ToastType toastType)
    {
        switch (toastType)
        {
            case UPDATE_APP_VERSION:
                return new AndroidUpdateAppVersionToastDialogNavigation();
            case UPDATE_TRAINER_FIRMWARE_VERSION:
                return new AndroidUpdateTrainerFirmwareDialogNavigation();
            case MISSING_EMAIL:
                return new AndroidMissingEmailToastDialogNavigation();
            default:
                return new AndroidToastDialogNavigation();
        }
    }

    private ToastDialog<ToastDialogNavigation> mToastDialog;

    @Override
    public int getLayoutId()
    {
        return R.layout.toast_dialog;
    }

    @Override
    public int getViewModelId()
    {
        // data binding variable id of the view model
        return 130;
    }

    @Override
    public RetainedViewModel<ToastDialogViewModel> createRetainedViewModel()
    {
        // Without a ToastDialog there is nothing to show, so the fragment removes itself and
        // returns no retained view model.
        if (mToastDialog == null)
        {
            removeThisFragment();
            return null;
        }

        ToastDialogNavigation toastDialogNavigation = createToastDialogNavigation(
                mToastDialog.getToastType());
        // The model gets the same navigation instance that the retained view model stores below.
        mToastDialog.setToastDialogNavigation(toastDialogNavigation);

        ToastDialogViewModel viewModel = new ToastDialogViewModel(mToastDialog);
        RetainedViewModel<ToastDialogViewModel> retainedViewModel = new RetainedViewModel<>();
        retainedViewModel.setNavigation(toastDialogNavigation);
        retainedViewModel.setViewModel(viewModel);

        return retainedViewModel;
    }

    @Override
    protected int getStyle()
    {
        return R.style.TacxMaterial_V4_Dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle)
    {
        // setCancelable(false) stops the back button and outside taps from closing the dialog.
        setCancelable(false);
        return super.onCreateDialog(bundle);
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);

        RetainedViewModel<ToastDialogViewModel> retainedViewModel = getRetainedViewModel();

        // Nothing to clear when no retained view model exists.
        if (retainedViewModel == null)
        {
            return;
        }

        ((AndroidToastDialogNavigation) retainedViewModel.getNavigation()).setDialogInterface(null);
    }

    /**
     * Must be called before the fragment creates its retained view model; otherwise the fragment
     * removes itself.
     */
    public void setToastDialog(ToastDialog<ToastDialogNavigation> toastDialog)
    {
        mToastDialog = toastDialog;
    }

    @Override
    protected void onShowDialog(DialogInterface dialog)
    {
        super.onShowDialog(dialog);

        RetainedViewModel<ToastDialogViewModel> retainedViewModel = getRetainedViewModel();

        // Nothing to store when no retained view model exists.
        if (retainedViewModel == null)
        {
            return;
        }

        ((AndroidToastDialogNavigation) retainedViewModel.getNavigation()).setDialogInterface(
                dialog);
    }
}
