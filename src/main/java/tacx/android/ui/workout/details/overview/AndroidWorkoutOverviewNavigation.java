/*
 * Overview navigation that opens a profile URL through the browser-tab helper inherited from
 * BaseTrainingNavigation.
 */
package tacx.android.ui.workout.details.overview;

import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.unified.training.ui.workout.details.overview.WorkoutOverviewNavigation;

class AndroidWorkoutOverviewNavigation
    extends BaseTrainingNavigation
    implements WorkoutOverviewNavigation
{
	@Override
	public void openProfile(String url)
	{
		openChromeTab(url);
	}
}
