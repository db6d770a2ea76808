/*
 * Navigation for the SSO login page. Each open call passes a string tag and a type to the base
 * class, and the two lookup methods turn those same tags into an activity class or a newly built
 * dialog. Each time the skip-confirmation dialog is looked up, it is built from scratch. A
 * LoginNavigation bound to this object's activity is wrapped in SkipDialogNavigation, paired with
 * a fresh dialog observable and a SkipLoginViewModel, and handed to ModernDialog.
 */
package tacx.android.ui.login.pages

import android.app.Activity

import androidx.fragment.app.DialogFragment

import tacx.android.core.navigation.AbstractNavigation
import tacx.android.ui.base.AndroidDialogViewModelObservable
import tacx.android.ui.base.BaseTrainingNavigation
import tacx.android.ui.common.dialog.ModernDialog
import tacx.android.ui.login.LoginNavigation
import tacx.android.ui.login.SkipDialogNavigation
import tacx.unified.training.ui.authentication.login.SkipLoginNavigation
import tacx.unified.training.ui.authentication.login.SkipLoginViewModel
import tacx.unified.training.ui.migration.pages.SsoLoginPageViewModelNavigation
import tacx.unified.ui.base.BaseDialogNavigation
import tacx.unified.ui.base.BaseDialogViewModel
import tacx.unified.ui.base.DialogViewModelObservable

class AndroidSsoLoginPageViewModelNavigation : BaseTrainingNavigation(), SsoLoginPageViewModelNavigation {

    companion object {
        /**
         * openSkipConfirmationDialog and getDialogByTag both use this constant, so the two tags
         * can never drift apart.
         */
        private const val SKIP_CONFIRMATION_DIALOG_TAG = "SKIP_CONFIRMATION_DIALOG_TAG"
    }

    // region Launch activities
    override fun openGarminLogin() {
        // This literal must match the branch in getActivityByTag exactly, or the lookup returns
        // null.
        open("GARMIN_LOGIN_ACTIVITY", AbstractNavigation.Type.ACTIVITY)
    }
    // endregion

    // region Launch dialogs
    override fun openSkipConfirmationDialog() {
        open(SKIP_CONFIRMATION_DIALOG_TAG, AbstractNavigation.Type.DIALOG)
    }
    // endregion

    override fun getActivityByTag(tag: String?): Class<out Activity>? {
        // Any other tag, null included, returns null.
        when (tag) {
            "GARMIN_LOGIN_ACTIVITY" -> return GarminLoginActivity::class.java
        }
        return null
    }

    override fun getDialogByTag(tag: String?): DialogFragment? {
        super.getDialogByTag(tag)
        when (tag) {
            SKIP_CONFIRMATION_DIALOG_TAG -> {
                val navigation = LoginNavigation().apply {
                    // The qualifier picks this navigation's activity rather than anything
                    // LoginNavigation exposes. It is read when the dialog is created, so the
                    // activity must already be set by then.
                    setActivity(this@AndroidSsoLoginPageViewModelNavigation.activity)
                }
                val skipNavigation: SkipLoginNavigation = SkipDialogNavigation(navigation)
                val viewModelObservable: DialogViewModelObservable = AndroidDialogViewModelObservable()
                // The view model and the dialog get the same navigation and observable instances,
                // so both work on shared state.
                val viewModel = SkipLoginViewModel(
                        skipNavigation,
                        viewModelObservable
                )
                // These casts throw ClassCastException if either object is not of the base dialog
                // type.
                return ModernDialog.newInstance(
                        skipNavigation as BaseDialogNavigation,
                        viewModelObservable,
                        viewModel as BaseDialogViewModel<*, *>
                )
            }
        }

        return null
    }
}
