/*
 * Turns SSO login page navigation requests into Android screens by opening string tags.
 * getActivityByTag and getDialogByTag map those same tags to an activity class or a newly built
 * dialog, and return null for any tag they do not know.
 */
package tacx.android.ui.migration.pages

import android.app.Activity

import androidx.fragment.app.DialogFragment

import tacx.android.core.navigation.AbstractNavigation
import tacx.android.ui.base.AndroidDialogViewModelObservable
import tacx.android.ui.base.BaseTrainingNavigation
import tacx.android.ui.common.dialog.ModernDialog
import tacx.unified.training.ui.authentication.login.SkipLoginViewModel
import tacx.unified.training.ui.migration.pages.SsoLoginPageViewModelNavigation
import tacx.unified.ui.base.BaseDialogViewModel
import tacx.unified.ui.base.DialogViewModelObservable

class AndroidSsoLoginPageViewModelNavigation : BaseTrainingNavigation(), SsoLoginPageViewModelNavigation {

    /**
     * Only the Garmin login tag maps to an activity here; any other tag, including null, yields
     * null.
     */
    override fun getActivityByTag(tag: String?): Class<out Activity>? =
        when (tag) {
            "GARMIN_LOGIN_ACTIVITY" -> GarminLoginActivity::class.java
            else -> null
        }

    override fun openGarminLogin() {
        open("GARMIN_LOGIN_ACTIVITY", AbstractNavigation.Type.ACTIVITY)
    }

    /**
     * Not part of SsoLoginPageViewModelNavigation, so only callers holding this concrete type can
     * reach it.
     */
    fun openMigrationWebPage(generateMigrationWebsiteUrl: String) {
        openInBrowser(generateMigrationWebsiteUrl, true)
    }

    override fun openSkipConfirmationDialog() {
        open(SKIP_CONFIRMATION_DIALOG_TAG, AbstractNavigation.Type.DIALOG)
    }

    override fun getDialogByTag(tag: String?): DialogFragment? {
        super.getDialogByTag(tag)
        return when (tag) {
            SKIP_CONFIRMATION_DIALOG_TAG -> {
                // Each call builds a fresh navigation, observable and SkipLoginViewModel, and
                // passes the same navigation and observable instances to both the view model and
                // the dialog so the two stay wired together.
                val navigation = MigrationSkipDialogNavigation()
                val observable: DialogViewModelObservable = AndroidDialogViewModelObservable()
                val viewModel: BaseDialogViewModel<*, *> = SkipLoginViewModel(
                    navigation,
                    observable
                )
                return ModernDialog.newInstance(
                    navigation, observable, viewModel
                )
            }
            else -> null
        }
    }

    companion object {
        /**
         * Shared by openSkipConfirmationDialog and getDialogByTag; the tag must match in both for
         * the dialog to be created.
         */
        private const val SKIP_CONFIRMATION_DIALOG_TAG = "SKIP_CONFIRMATION_DIALOG_TAG"
    }
}
