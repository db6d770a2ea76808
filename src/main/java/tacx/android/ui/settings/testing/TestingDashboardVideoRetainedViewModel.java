/*
 * Ties the testing dashboard video view model type to the shared video page retained view model,
 * adding nothing.
 */
package tacx.android.ui.settings.testing;

import tacx.android.ui.training.modern.pages.video.BaseVideoPageViewModelRetainedViewModel;
import tacx.unified.training.ui.settings.testing.TestingDashboardVideoViewModel;

public class TestingDashboardVideoRetainedViewModel extends BaseVideoPageViewModelRetainedViewModel<TestingDashboardVideoViewModel>
{
}
