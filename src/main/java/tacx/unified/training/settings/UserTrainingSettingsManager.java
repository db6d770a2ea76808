package tacx.unified.training.settings;

import tacx.unified.settings.SettingsFields;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.ui.settings.trainer.common.CloudDeviceSettingsManager;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.user.UserManagerDelegate;

/**
 * Takes FTP from the user profile's threshold power and forwards default road-feel changes to a
 * CloudDeviceSettingsManager. userProfileLoaded must run before getFTP, and
 * setCloudDeviceSettingsManager before setDefaultRoadFeelModifier, since neither field is
 * null-checked.
 */
public class UserTrainingSettingsManager extends DefaultTrainingSettingsManager implements UserManagerDelegate
{
	private UserProfile mUserProfile;
	private CloudDeviceSettingsManager mCloudDeviceSettingsManager;

	public UserTrainingSettingsManager(UserManager userManager)
	{
		userManager.addDelegate(this);
	}

	@Override
	public double getFTP()
	{
		return mUserProfile.getThresholdPower();
	}

	@Override
	public void loggedIn()
	{

	}

	@Override
	public void loggedOut()
	{

	}

	@Override
	public void sessionExpired()
	{

	}

	@Override
	public void userProfileLoaded(UserProfile userProfile)
	{
		mUserProfile = userProfile;

		// Only the linked-plots setting is announced when a profile arrives; FTP listeners get no
		// notification here.
		settingChanged(SettingsFields.LINK_PLOTS);
	}

	@Override
	public void setDefaultRoadFeelModifier(int k)
	{
		// The local default is saved first, then the same value is sent as the road intensity.
		super.setDefaultRoadFeelModifier(k);

		mCloudDeviceSettingsManager.updateRoadIntensity(k);
	}

	public void setCloudDeviceSettingsManager(CloudDeviceSettingsManager cloudDeviceSettingsManager)
	{
		mCloudDeviceSettingsManager = cloudDeviceSettingsManager;
	}
}
