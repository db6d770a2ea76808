/*
 * Retained holder for the dashboard view model. It also keeps the menu observer passed in by the
 * activity, so that observer stays referenced for as long as the holder.
 */
package tacx.android.ui.settings.testing

import tacx.android.ui.base.RetainedViewModel
import tacx.unified.training.ui.settings.testing.TestingDashboardMenuViewModelObserver
import tacx.unified.training.ui.settings.testing.TestingDashboardViewModel

class TestingDashboardRetainedViewModel : RetainedViewModel<TestingDashboardViewModel>() {
    private var menuObservable: TestingDashboardMenuViewModelObserver? = null

    fun setMenuObservable(menuObservable: TestingDashboardMenuViewModelObserver?) {
        this.menuObservable = menuObservable
    }
}
