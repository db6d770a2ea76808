/*
 * Shows the discard-confirmation step that the recovery error dialog's navigation opens, and
 * blocks dismissal by back press or outside touch. Its view model gets a navigation that can
 * reopen the error dialog and a menu-item observable, both kept with it in one retained holder.
 */
package tacx.android.ui.training.recovery;

import android.app.Dialog;
import android.os.Bundle;

import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.common.dialog.ModernDialog;
import tacx.unified.training.ui.training.recovery.RecoveryErrorDiscardConfirmationDialogViewModel;

/**
 * Recovery error discard confirm dialog.
 */
public class RecoveryErrorDiscardConfirmDialog extends ModernDialog<RecoveryErrorDiscardConfirmationDialogViewModel>
{
    public static final String TAG = "RECOVERY_ERROR_DISCARD_CONFIRM";

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState)
    {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Non-cancelable, like the other recovery dialogs, so only the dialog's own actions close
        // it.
        setCancelable(false);

        return dialog;
    }

    @Override
    public RetainedViewModel<RecoveryErrorDiscardConfirmationDialogViewModel> createRetainedViewModel()
    {
        final RetainedViewModel<RecoveryErrorDiscardConfirmationDialogViewModel> retainedViewModel = new RetainedViewModel<>();
        final AndroidRecoveryErrorDiscardConfirmationDialogNavigation androidRecoveryErrorDiscardConfirmationDialogNavigation = new AndroidRecoveryErrorDiscardConfirmationDialogNavigation();
        final AndroidRecoveryDialogViewModelObservable androidRecoveryDialogViewModelObservable = new AndroidRecoveryDialogViewModelObservable();
        // Unlike the error dialog's view model, this one is built without a message.
        final RecoveryErrorDiscardConfirmationDialogViewModel recoveryErrorDiscardConfirmDialogViewModel = new RecoveryErrorDiscardConfirmationDialogViewModel(
                androidRecoveryErrorDiscardConfirmationDialogNavigation,
                androidRecoveryDialogViewModelObservable
        );
        // The holder keeps the same navigation and observable instances the view model uses.
        retainedViewModel.setNavigation(androidRecoveryErrorDiscardConfirmationDialogNavigation);
        retainedViewModel.setObservable(androidRecoveryDialogViewModelObservable);
        retainedViewModel.setViewModel(recoveryErrorDiscardConfirmDialogViewModel);

        return retainedViewModel;
    }
}
