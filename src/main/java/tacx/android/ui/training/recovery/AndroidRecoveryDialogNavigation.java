/*
 * Maps the tags used by the recovery dialog to screens: its discard-confirmation dialog and the
 * workout details activity. showDiscardConfirmation opens the confirmation dialog as a dialog-type
 * navigation.
 */
package tacx.android.ui.training.recovery;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.ui.common.dialog.AndroidModernDialogNavigation;
import tacx.android.ui.workout.details.WorkoutDetailsActivity;
import tacx.unified.training.ui.training.recovery.RecoveryDialogNavigation;

/**
 * Android recovery dialog navigation.
 */
public class AndroidRecoveryDialogNavigation extends AndroidModernDialogNavigation implements RecoveryDialogNavigation
{
    @Override
    protected DialogFragment getDialogByTag(final String tag)
    {
        // Only the discard-confirmation tag yields a dialog; any other tag gives null.
        switch (tag)
        {
            case RecoveryDiscardConfirmDialog.TAG:
                return new RecoveryDiscardConfirmDialog();
            default:
                return null;
        }
    }

    @Override
    protected Class<? extends Activity> getActivityByTag(final String tag)
    {
        switch (tag)
        {
            case "WORKOUT_DETAILS":
                return WorkoutDetailsActivity.class;
            default:
                return null;
        }
    }

    @Override
    public void showDiscardConfirmation()
    {
        // Uses the same TAG constant that getDialogByTag matches, so renaming one without the
        // other leaves that tag mapped to null.
        open(RecoveryDiscardConfirmDialog.TAG, AbstractNavigation.Type.DIALOG);
    }
}
