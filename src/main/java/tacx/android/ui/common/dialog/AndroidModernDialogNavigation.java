package tacx.android.ui.common.dialog;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import tacx.android.core.navigation.BaseNavigation;
import tacx.unified.ui.base.BaseDialogNavigation;

/**
 * The navigation of a {@link ModernDialog}: discarding dismisses the dialog; subclasses open further screens from
 * the dialog's activity.
 */
public class AndroidModernDialogNavigation extends BaseNavigation implements BaseDialogNavigation {

    /**
     * The dialog this navigation belongs to; set when the dialog is made.
     */
    @Nullable
    protected DialogFragment mDialog;

    public void setDialog(@Nullable DialogFragment dialog) {
        mDialog = dialog;
    }

    @Override
    public void discard() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
