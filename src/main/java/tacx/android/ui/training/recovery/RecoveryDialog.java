/*
 * Shows the recovery dialog from the recovery_dialog layout. createRetainedViewModel wires a
 * recovery view model to a navigation that can open the discard confirmation and to an observable
 * that holds its menu items. It keeps all three in one retained holder.
 */
package tacx.android.ui.training.recovery;

import android.app.Dialog;
import android.os.Bundle;

import tacx.android.R;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.common.dialog.ModernDialog;
import tacx.unified.training.ui.training.recovery.RecoveryDialogViewModel;

/**
 * Recovery dialog.
 */
public class RecoveryDialog extends ModernDialog<RecoveryDialogViewModel>
{
    public static final String TAG = "RECOVERY";

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState)
    {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Non-cancelable, so a back press or a touch outside does not dismiss the dialog.
        setCancelable(false);

        return dialog;
    }

    @Override
    public RetainedViewModel<RecoveryDialogViewModel> createRetainedViewModel()
    {
        // The navigation and observable passed to the view model are the same instances stored in
        // the holder.
        final RetainedViewModel<RecoveryDialogViewModel> retainedViewModel = new RetainedViewModel<>();
        final AndroidRecoveryDialogNavigation androidRecoveryDialogNavigation = new AndroidRecoveryDialogNavigation();
        final AndroidRecoveryDialogViewModelObservable androidRecoveryDialogViewModelObservable = new AndroidRecoveryDialogViewModelObservable();
        final RecoveryDialogViewModel recoveryDialogViewModel = new RecoveryDialogViewModel(
                androidRecoveryDialogNavigation,
                androidRecoveryDialogViewModelObservable
        );
        retainedViewModel.setNavigation(androidRecoveryDialogNavigation);
        retainedViewModel.setObservable(androidRecoveryDialogViewModelObservable);
        retainedViewModel.setViewModel(recoveryDialogViewModel);

        return retainedViewModel;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.recovery_dialog;
    }
}
