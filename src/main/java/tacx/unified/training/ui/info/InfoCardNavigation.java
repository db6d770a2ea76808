/*
 * Navigation contract whose one added action opens the workout creator at a URL.
 */
package tacx.unified.training.ui.info;

import tacx.unified.ui.base.BaseNavigation;

public interface InfoCardNavigation extends BaseNavigation {
	void openWorkoutCreator(String url);
}
