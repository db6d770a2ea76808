/*
 * Shows a non-cancelable recovery error dialog whose message comes from the host activity's
 * intent. onCreateDialog reads the MESSAGE_KEY extra into a field. createRetainedViewModel passes
 * that field, with an error navigation and a menu-item observable, into the error view model kept
 * in the retained holder.
 */
package tacx.android.ui.training.recovery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.common.dialog.ModernDialog;
import tacx.unified.training.ui.training.recovery.RecoveryErrorDialogViewModel;

/**
 * Recovery error dialog.
 */
public class RecoveryErrorDialog extends ModernDialog<RecoveryErrorDialogViewModel>
{
    public static final String TAG = "RECOVERY_ERROR";
    /**
     * Intent extra key under which the host activity carries the error message.
     */
    public static final String MESSAGE_KEY = "MESSAGE_KEY";
    private String message;

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState)
    {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Reads from the intent of the activity hosting this dialog; if the extra is absent,
        // message is null.
        final Activity activity = getLifecycleActivity();
        final Intent intent = activity.getIntent();
        message = intent.getStringExtra(MESSAGE_KEY);

        setCancelable(false);

        return dialog;
    }

    @Override
    public RetainedViewModel<RecoveryErrorDialogViewModel> createRetainedViewModel()
    {
        final RetainedViewModel<RecoveryErrorDialogViewModel> retainedViewModel = new RetainedViewModel<>();
        final AndroidRecoveryErrorDialogNavigation androidRecoveryErrorDialogNavigation = new AndroidRecoveryErrorDialogNavigation();
        final AndroidRecoveryDialogViewModelObservable androidRecoveryDialogViewModelObservable = new AndroidRecoveryDialogViewModelObservable();
        // Passes whatever message holds at this point, which is null if the intent had no such
        // extra.
        final RecoveryErrorDialogViewModel recoveryErrorDialogViewModel = new RecoveryErrorDialogViewModel(
                androidRecoveryErrorDialogNavigation,
                androidRecoveryDialogViewModelObservable,
                message);
        retainedViewModel.setNavigation(androidRecoveryErrorDialogNavigation);
        retainedViewModel.setObservable(androidRecoveryDialogViewModelObservable);
        retainedViewModel.setViewModel(recoveryErrorDialogViewModel);
        // Non-cancelable is set here as well as in onCreateDialog, so the flag is in place
        // whichever method runs.
        setCancelable(false);
        return retainedViewModel;
    }
}
