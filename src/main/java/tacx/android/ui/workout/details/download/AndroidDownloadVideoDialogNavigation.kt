/*
 * Shows the mobile-data consent dialog for video downloads and can dismiss it later. openDialog
 * stores the confirmation action and asks the base navigation to open a dialog for the tag.
 * getDialogByTag builds that dialog: a non-cancelable ModernDialog whose
 * MobileDataConfirmationDialogViewModel reports to an AndroidConfirmCancelDialogNavigation
 * wrapping the stored action. Other tags go to the base class.
 */
package tacx.android.ui.workout.details.download

import android.content.DialogInterface

import androidx.fragment.app.DialogFragment

import tacx.android.core.navigation.AbstractNavigation
import tacx.android.core.navigation.BaseNavigation
import tacx.android.ui.base.AndroidDialogViewModelObservable
import tacx.android.ui.common.dialog.AndroidConfirmCancelDialogNavigation
import tacx.android.ui.common.dialog.ModernDialog
import tacx.unified.training.ui.dialog.DialogConfirmationAction
import tacx.unified.training.ui.workout.details.download.DownloadVideoDialogViewModelNavigation
import tacx.unified.training.ui.workout.details.download.warning.MobileDataConfirmationDialogViewModel

class AndroidDownloadVideoDialogNavigation : BaseNavigation(), DownloadVideoDialogViewModelNavigation {
    private var dialog: DialogInterface? = null
    /**
     * lateinit: building the consent dialog before openDialog has set this throws.
     */
    private lateinit var action: DialogConfirmationAction

    override fun discard() {
        // Does nothing while no dialog has been created.
        dialog?.dismiss()
    }

    override fun openDialog(tag: String, action: DialogConfirmationAction) {
        this.action = action
        open(tag, AbstractNavigation.Type.DIALOG)
    }

    override fun getDialogByTag(tag: String): DialogFragment {
        return when (tag) {
            "mobile_data_consent_dialog" ->
                with (AndroidConfirmCancelDialogNavigation(action)) {
                    val dialogObservable = AndroidDialogViewModelObservable()

                    ModernDialog.newNonCancelableInstance(this, dialogObservable,
                        MobileDataConfirmationDialogViewModel(this, dialogObservable))
                        .also {
                            // Keeps the new dialog so discard can dismiss it.
                            updateDialog(it)
                        }

                }
            else -> super.getDialogByTag(tag)
        }
    }

    fun updateDialog(dialog: DialogInterface?) {
        this.dialog = dialog
    }

}
