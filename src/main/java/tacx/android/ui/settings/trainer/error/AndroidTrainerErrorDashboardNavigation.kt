/*
 * Opens the given support URL in a browser tab through the shared training navigation base,
 * passing true as the helper's flag.
 */
package tacx.android.ui.settings.trainer.error

import tacx.android.ui.base.BaseTrainingNavigation
import tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardNavigation

class AndroidTrainerErrorDashboardNavigation : BaseTrainingNavigation(), TrainerErrorDashboardNavigation {
    override fun openSupportPage(supportURL: String) {
        openChromeTab(supportURL, true)
    }
}
