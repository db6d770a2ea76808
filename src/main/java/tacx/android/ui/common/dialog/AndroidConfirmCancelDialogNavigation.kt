/*
 * Dismisses a held DialogFragment on discard or confirm, and confirm then also calls the action.
 * Call updateDialog first; until it is called, both methods skip the dismissal.
 */
package tacx.android.ui.common.dialog

import androidx.fragment.app.DialogFragment
import tacx.unified.training.ui.dialog.BaseConfirmCancelDialogNavigation
import tacx.unified.training.ui.dialog.DialogConfirmationAction

class AndroidConfirmCancelDialogNavigation(
    val action: DialogConfirmationAction
) : BaseConfirmCancelDialogNavigation {

    private var dialog: DialogFragment? = null

    override fun discard() {
        dialog?.dismiss()
    }

    override fun confirm() {
        // The dialog is dismissed before the action runs.
        dialog?.dismiss()
        action.onDialogConfirm()
    }

    fun updateDialog(dialog: DialogFragment) {
        this.dialog = dialog
    }
}
