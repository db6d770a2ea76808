/*
 * Confirm/cancel navigation for the disagree-consent dialog. Both choices dismiss the dialog that
 * was given to updateDialog, and confirm then runs the stored action.
 */
package tacx.android.ui.consent

import androidx.fragment.app.DialogFragment

import tacx.unified.training.ui.dialog.BaseConfirmCancelDialogNavigation
import tacx.unified.training.ui.dialog.DialogConfirmationAction

class AndroidDisagreeConsentConfirmationNavigation(var action: DialogConfirmationAction?) :
    BaseConfirmCancelDialogNavigation {
    /**
     * Stays null until updateDialog is called, and until then dismissing does nothing.
     */
    private var dialog: DialogFragment? = null

    override fun discard() {
        dialog?.dismiss()
    }

    override fun confirm() {
        dialog?.dismiss()
        // The dialog is dismissed before the action runs, and a null action skips only the
        // callback.
        action?.onDialogConfirm()
    }

    fun updateDialog(dialog: DialogFragment) {
        this.dialog = dialog
    }
}
