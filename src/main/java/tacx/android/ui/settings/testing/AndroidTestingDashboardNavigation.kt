/*
 * Navigation for the testing dashboard. Closing reuses the base navigation's back(), while the
 * connection, warning and consent requests have empty bodies here.
 */
package tacx.android.ui.settings.testing

import tacx.android.ui.base.BaseTrainingNavigation
import tacx.unified.training.ui.settings.testing.TestingDashboardNavigation

class AndroidTestingDashboardNavigation : BaseTrainingNavigation(), TestingDashboardNavigation {

    override fun close() {
        back()
    }

    override fun showConnectionScreen() {

    }

    override fun showWarning(title: String, message: String, completion: Runnable) {

    }

    override fun showLiveTrainingConsentScreen() {

    }
}
