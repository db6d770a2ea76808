/*
 * Consent navigation for consent shown inside an activity. Discarding finishes the activity, and
 * the "disagree_confirmation_dialog" tag builds a non-cancelable dialog that shares its navigation
 * and observable with the view model.
 */
package tacx.android.ui.consent

import android.app.Activity

import androidx.fragment.app.DialogFragment

import tacx.android.ui.base.AndroidDialogViewModelObservable
import tacx.android.ui.common.dialog.ModernDialog
import tacx.unified.training.ui.consent.DisagreeConsentConfirmationViewModel

class DialogActivityConsentViewModelNavigation : AndroidConsentViewModelNavigation() {
    private lateinit var mDialog: DialogFragment

    override fun discard() {
        close()
    }

    fun close() {
        // The host activity may be null. Finish is skipped when it is null or already finishing,
        // so repeated discards do not finish it twice.
        val activity = activity as Activity?
        if (activity != null && !activity.isFinishing) {
            activity.finish()
        }
    }

    override fun getDialogByTag(tag: String): DialogFragment {
        return if ("disagree_confirmation_dialog" == tag) {
            // Takes the action from the latest openDialog call at the moment the dialog is built.
            val navigation = AndroidDisagreeConsentConfirmationNavigation(getDialogAction())
            val observable = AndroidDialogViewModelObservable()
            val model = DisagreeConsentConfirmationViewModel(navigation, observable)
            mDialog =
                ModernDialog.newNonCancelableInstance(navigation, observable, model)
            // The dialog needs the navigation to be created, so the navigation only gets the
            // dialog reference afterwards, which it needs in order to dismiss it.
            navigation.updateDialog(mDialog)
            mDialog
        } else {
            // Any other tag is handled by the base navigation.
            super.getDialogByTag(tag)
        }
    }
}
