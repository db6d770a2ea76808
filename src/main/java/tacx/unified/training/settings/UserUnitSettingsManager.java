package tacx.unified.training.settings;

import tacx.unified.settings.DefaultUnitSettingsManager;
import tacx.unified.settings.Unit;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.user.UserManagerDelegate;

/**
 * Reports the display unit system from the loaded user profile and signals a unit change when a
 * new profile arrives. The no-argument constructor registers with the singleton's user manager.
 */
public class UserUnitSettingsManager extends DefaultUnitSettingsManager implements UserManagerDelegate
{
	private UserProfile mUserProfile;

	public UserUnitSettingsManager()
	{
		this(TrainingInstanceManager.getInstance().getUserManager());
	}

	public UserUnitSettingsManager(UserManager userManager)
	{
		userManager.addDelegate(this);
	}

	@Override
	public Unit getCurrentUnit()
	{
		// Before any profile has loaded, the metric system is returned.
		return (mUserProfile != null) ? mUserProfile.getMeasurementUnitsForDisplay() : Unit.METRIC_SYSTEM;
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
		unitUpdated();
	}
}
