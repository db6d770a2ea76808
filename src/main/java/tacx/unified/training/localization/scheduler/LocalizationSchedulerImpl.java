package tacx.unified.training.localization.scheduler;

import java.util.Date;

/**
 * The week constant is 7*24*60*60*1000 = 604,800,000 ms, which still fits in int arithmetic.
 */
public class LocalizationSchedulerImpl implements LocalizationScheduler {

	/**
	 * The minimum of one week which should have passed since the last check.
	 */
	static final long MINIMUM_TIME_BETWEEN_CHECKS = 7 * 24 * 60 * 60 * 1000;

	/**
	 * The number of times the app has been started before an update check is made.
	 */
	static final int MAXIMUM_NUMBER_OF_START_BETWEEN_CHECKS = 10;

	private final LocalizationSettingsManager mLocalizationSettingsManager;

	public LocalizationSchedulerImpl(final LocalizationSettingsManager localizationSettingsManager) {
		mLocalizationSettingsManager = localizationSettingsManager;
	}


	@Override
	public boolean shouldCheckForUpdates() {
		// The counter is incremented before it is read, so every query counts as an app start. The
		// tenth query since the last reset returns true.
		mLocalizationSettingsManager.incrementNumberOfChecks();

		// Null covers managers that store no time. The shown settings manager returns epoch 0
		// instead, which also passes the week test.
		final Date lastCheckTime = mLocalizationSettingsManager.getLastCheckTime();
		// First time
		if(lastCheckTime == null)
			return true;

		// A week has passed since the last check.
		if(new Date().getTime() - lastCheckTime.getTime() > MINIMUM_TIME_BETWEEN_CHECKS)
			return true;

		// Number of app starts is higher then the given value.
		return mLocalizationSettingsManager.getNumberOfChecks() >= MAXIMUM_NUMBER_OF_START_BETWEEN_CHECKS;
	}

	@Override
	public void didCheckForUpdates() {
		final Date date = new Date();
		mLocalizationSettingsManager.setLastCheckTime(date);
		// Time and counter are reset together, so the next week window and start window both begin
		// now.
		mLocalizationSettingsManager.resetNumberOfChecks();
	}

}
