/*
 * Joins the Android base video page observable with the shared testing dashboard video interface
 * and adds no members of its own.
 */
package tacx.android.ui.settings.testing

import tacx.android.ui.training.modern.pages.video.AndroidBaseVideoTrainingPageObservable
import tacx.unified.training.ui.settings.testing.TestingDashboardVideoObservable

class AndroidTestingDashboardVideoObservable : AndroidBaseVideoTrainingPageObservable(), TestingDashboardVideoObservable {
}
