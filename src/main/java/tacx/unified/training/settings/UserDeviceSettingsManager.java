/*
 * Serves rider weight and bike physical values from the loaded user profile instead of the
 * inherited defaults. The constructor registers the object with a UserManager, whose
 * userProfileLoaded callback supplies the profile. Each bike getter resolves the active bike
 * profile through the inherited basicSettingsManager on every call, so a bike switch is seen at
 * once. userProfileLoaded must run before any getter, since the getters use mUserProfile without a
 * null check.
 */
package tacx.unified.training.settings;

import tacx.unified.settings.DefaultDeviceSettingsManager;
import tacx.unified.settings.SettingsFields;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.user.UserManagerDelegate;

public class UserDeviceSettingsManager extends DefaultDeviceSettingsManager implements UserManagerDelegate
{
	private UserProfile mUserProfile;

	public UserDeviceSettingsManager()
	{
		// The no-argument form registers with the user manager held by the TrainingInstanceManager
		// singleton.
		this(TrainingInstanceManager.getInstance().getUserManager());
	}

	public UserDeviceSettingsManager(UserManager userManager)
	{
		userManager.addDelegate(this);
	}

	@Override
	public double getPersonWeight()
	{
		return mUserProfile.getPersonWeight();
	}

	@Override
	public double getBikeWeight()
	{
		return mUserProfile.getActiveBikeProfile(basicSettingsManager).getBikeWeight();
	}

	@Override
	public double getTyreRollingResistance()
	{
		return mUserProfile.getActiveBikeProfile(basicSettingsManager).getTyreRollingResistance();
	}

	@Override
	public double getTyreCircumference()
	{
		return mUserProfile.getActiveBikeProfile(basicSettingsManager).getTyreCircumference();
	}

	@Override
	public double getAirResistanceCoefficient()
	{
		return mUserProfile.getActiveBikeProfile(basicSettingsManager).getAirResistanceCoefficient();
	}

	@Override
	public double getProjectedFrontalSurface()
	{
		return mUserProfile.getActiveBikeProfile(basicSettingsManager).getProjectedFrontalSurface();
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
		// The profile is stored before the notifications, so listeners that call the getters in
		// response see the new values.
		mUserProfile = userProfile;

		settingChanged(SettingsFields.PERSON_WEIGHT);
		settingChanged(SettingsFields.BIKE_WEIGHT);
		settingChanged(SettingsFields.ACTIVE_BIKE_TYPE);
	}
}
