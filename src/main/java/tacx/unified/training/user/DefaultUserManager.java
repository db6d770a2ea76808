/*
 * Keeps the user's login details in basic settings under three fixed keys, loading and saving them
 * for the base user manager. The public constructors fill in the cloud endpoint, settings, time,
 * scheduler and crash reporter from the shared instance managers. The no-argument form passes no
 * Garmin authentication manager.
 */
package tacx.unified.training.user;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.TimeManager;
import tacx.unified.logging.CrashReporterManager;
import tacx.unified.settings.BasicSettingsManager;
import tacx.unified.timer.Scheduler;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.cloud.endpoint.CloudUserEndpoint;
import tacx.unified.training.authentication.garmin.GarminAuthenticationManager;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.util.LocaleProvider;

public class DefaultUserManager extends UserManager
{
	/**
	 * Settings keys for the token, the user id and the optional Garmin id.
	 */
	public static final String USER_INFO_TOKEN = "USER_INFO_TOKEN"; //$NON-NLS-1$
	public static final String USER_INFO_UUID = "USER_INFO_UUID"; //$NON-NLS-1$
	public static final String USER_INFO_GARMIN_ID = "USER_INFO_GARMIN_ID"; //$NON-NLS-1$

	public DefaultUserManager()
	{
		// The Garmin authentication manager is passed as null here.
		this(new LocaleProvider(), null);
	}

	public DefaultUserManager(LocaleProvider localeProvider,
	                          GarminAuthenticationManager garminAuthenticationManager)
	{
		this(TrainingInstanceManager.getInstance().getApiManager().getCloudUserEndpoint(),
				localeProvider,
				garminAuthenticationManager);
	}

	public DefaultUserManager(CloudUserEndpoint cloudUserEndpoint,
	                          LocaleProvider localeProvider,
	                          GarminAuthenticationManager garminAuthenticationManager)
	{
		this(cloudUserEndpoint,
				localeProvider,
				InstanceManager.settingsManager().getBasicSettingsManager(),
				InstanceManager.timeManager(),
				InstanceManager.sharedInstance().getScheduler(),
				InstanceManager.crashReporterManager(),
				garminAuthenticationManager);
	}

	/* package */ DefaultUserManager(CloudUserEndpoint cloudUserEndpoint,
	                                 LocaleProvider localeProvider,
	                                 BasicSettingsManager basicSettingsManager,
	                                 TimeManager timeManager,
	                                 Scheduler scheduler,
	                                 CrashReporterManager crashReporterManager,
	                                 GarminAuthenticationManager garminAuthenticationManager)
	{
		super(cloudUserEndpoint,
				localeProvider,
				basicSettingsManager,
				timeManager,
				scheduler,
				crashReporterManager,
				garminAuthenticationManager);
	}

	@Nonnull
	@Override
	protected UserInfo loadUserInfoFromMemory()
	{
		// User info is rebuilt only when both token and uuid are stored; if either is missing, no
		// user info is returned.
		final boolean hasBasicUserInfo = mBasicSettingsManager.hasValue(USER_INFO_TOKEN) && mBasicSettingsManager.hasValue(USER_INFO_UUID);

		if (hasBasicUserInfo)
		{
			final UserInfo.UserInfoBuilder userInfoBuilder = new UserInfo.UserInfoBuilder(mBasicSettingsManager.getString(USER_INFO_TOKEN, null), mBasicSettingsManager.getString(USER_INFO_UUID, null));

			// The Garmin id is optional: a stored token and uuid without it still give user info,
			// just with no Garmin id set.
			if (mBasicSettingsManager.hasValue(USER_INFO_GARMIN_ID))
			{
				userInfoBuilder.garminID(mBasicSettingsManager.getString(USER_INFO_GARMIN_ID, null));
			}

			return userInfoBuilder.build();
		}

		return null;
	}

	private void updateOrRemove(String key, String value)
	{
		// A null value deletes the key rather than storing null, so a later hasValue check reports
		// it as absent.
		if (value != null)
		{
			mBasicSettingsManager.putString(key, value);
		}
		else
		{
			mBasicSettingsManager.remove(key);
		}
	}

	@Override
	protected void storeUserInfoInMemory(UserInfo userInfo)
	{
		// Each field is written or removed on its own; for example, saving info whose Garmin id is
		// null removes that key while token and uuid stay.
		if (userInfo != null)
		{
			updateOrRemove(USER_INFO_TOKEN, userInfo.getToken());
			updateOrRemove(USER_INFO_GARMIN_ID, userInfo.getGarminID());
			updateOrRemove(USER_INFO_UUID, userInfo.getUuid());
		}
		else
		{
			// Passing null clears all three keys, so the next load finds no user info.
			updateOrRemove(USER_INFO_TOKEN, null);
			updateOrRemove(USER_INFO_GARMIN_ID, null);
			updateOrRemove(USER_INFO_UUID, null);
		}
	}
}
