/*
 * Android side of the my-profile settings navigation. The three link actions each open their URL
 * in a Chrome tab, and back hands off to the hosting activity's back handling.
 */
package tacx.android.ui.settings.myprofile;

import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.unified.training.ui.settings.myprofile.MyProfileSettingsNavigation;

/**
 * Android implementation of the {@link MyProfileSettingsNavigation} interface.
 *
 * @see tacx.unified.training.ui.settings.myprofile.MyProfileSettingsNavigation
 */
public class AndroidMyProfileSettingsNavigation extends BaseTrainingNavigation implements MyProfileSettingsNavigation
{
	@Override
	public void openProfile(String url)
	{
		openChromeTab(url);
	}

	@Override
	public void openGarminAccount(String url)
	{
		openChromeTab(url);
	}

	@Override
	public void openDeleteGarminAccount(String url)
	{
		openChromeTab(url);
	}

	@Override
	public void back()
	{
		// With no activity attached, back does nothing.
		if (activity != null)
		{
			activity.onBackPressed();
		}
	}
}
