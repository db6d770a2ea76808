/*
 * Base navigation for the consent screens. It opens links in a Chrome custom tab and opens dialogs
 * by tag, and it keeps the dialog's confirmation action so subclasses can attach it when they
 * build the dialog for that tag.
 */
package tacx.android.ui.consent

import tacx.android.core.chrometab.ChromeTabImpl
import tacx.android.core.navigation.AbstractNavigation
import tacx.android.core.navigation.BaseNavigation
import tacx.unified.training.ui.consent.ConsentViewModelNavigation
import tacx.unified.training.ui.dialog.DialogConfirmationAction

abstract class AndroidConsentViewModelNavigation : BaseNavigation(), ConsentViewModelNavigation {
    /**
     * Null until openDialog is called, and each call overwrites it with the latest action.
     */
    private var dialogAction: DialogConfirmationAction? = null

    override fun openLink(url: String) {
        val options = ChromeTabImpl.generateNavigationOptions(false, url)
        open(
            "CHROME_TAB",
            AbstractNavigation.Type.CHROME_TAB,
            options
        )
    }

    override fun openDialog(tag: String, action: DialogConfirmationAction) {
        // The action is stored before open so that it can be read when the dialog for this tag is
        // built.
        dialogAction = action
        open(tag, AbstractNavigation.Type.DIALOG)
    }

    fun getDialogAction(): DialogConfirmationAction? {
        return dialogAction
    }
}
