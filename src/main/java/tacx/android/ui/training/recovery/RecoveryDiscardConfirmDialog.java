/*
 * Shows the discard-confirmation step that the recovery dialog's navigation opens. Its view model
 * gets a navigation that can reopen the recovery dialog and an observable of the recovery dialog's
 * menu-item class. All three live in one retained holder.
 */
package tacx.android.ui.training.recovery;

import android.app.Dialog;
import android.os.Bundle;

import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.common.dialog.ModernDialog;
import tacx.unified.training.ui.training.recovery.RecoveryDiscardConfirmationDialogViewModel;

/**
 * Recovery discard confirm dialog.
 */
public class RecoveryDiscardConfirmDialog extends ModernDialog<RecoveryDiscardConfirmationDialogViewModel>
{
    public static final String TAG = "RECOVERY_DISCARD_CONFIRM";

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState)
    {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Non-cancelable: a back press or a touch outside does not close it, so the user leaves
        // only through the dialog's own actions.
        setCancelable(false);

        return dialog;
    }

    @Override
    public RetainedViewModel<RecoveryDiscardConfirmationDialogViewModel> createRetainedViewModel()
    {
        final RetainedViewModel<RecoveryDiscardConfirmationDialogViewModel> retainedViewModel = new RetainedViewModel<>();
        final AndroidRecoveryDiscardConfirmationDialogNavigation androidRecoveryDiscardConfirmationDialogNavigation = new AndroidRecoveryDiscardConfirmationDialogNavigation();
        // This is a new observable of the recovery dialog's class, separate from any instance the
        // recovery dialog itself holds.
        final AndroidRecoveryDialogViewModelObservable androidRecoveryDialogViewModelObservable = new AndroidRecoveryDialogViewModelObservable();
        final RecoveryDiscardConfirmationDialogViewModel recoveryDiscardConfirmationDialogViewModel = new RecoveryDiscardConfirmationDialogViewModel(
                androidRecoveryDiscardConfirmationDialogNavigation,
                androidRecoveryDialogViewModelObservable
        );
        // The holder stores the same navigation and observable that the view model was built with.
        retainedViewModel.setNavigation(androidRecoveryDiscardConfirmationDialogNavigation);
        retainedViewModel.setObservable(androidRecoveryDialogViewModelObservable);
        retainedViewModel.setViewModel(recoveryDiscardConfirmationDialogViewModel);

        return retainedViewModel;
    }
}
