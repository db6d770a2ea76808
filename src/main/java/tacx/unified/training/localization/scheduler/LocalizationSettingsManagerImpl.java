/*
 * Stores the localization scheduler's state in a BasicSettingsManager under three fixed keys: the
 * last check time as epoch milliseconds, an app-start counter, and the last used language string.
 * A read of a key that was never written gives a default: 0 for the time and the counter, null for
 * the language.
 */
package tacx.unified.training.localization.scheduler;

import java.util.Date;

import javax.annotation.Nonnull;

import tacx.unified.settings.BasicSettingsManager;

public class LocalizationSettingsManagerImpl implements LocalizationSettingsManager {

	public static final String LAST_CHECK_TIME_KEY = "localization.manager.last.check";

	public static final String NUMBER_OF_CHECKS_KEY = "localization.manager.number.checks";

	public static final String LAST_USED_LANGUAGE_KEY = "localization.manager.last.used.language";

	private final BasicSettingsManager mSettingsManager;

	public LocalizationSettingsManagerImpl(final BasicSettingsManager settingsManager) {
		mSettingsManager = settingsManager;
	}

	@Override
	public Date getLastCheckTime() {
		// An unset key reads as 0, so this returns a Date at the epoch rather than null.
		final long lastCheckLong = mSettingsManager.getLong(LAST_CHECK_TIME_KEY, 0);
		return new Date(lastCheckLong);
	}

	@Override
	public void setLastCheckTime(@Nonnull Date lastCheckTime) {
		// A null argument is stored as 0, the same value an unset key reads back as.
		final long lastCheckTimeLong = lastCheckTime != null ? lastCheckTime.getTime() : 0;
		mSettingsManager.putLong(LAST_CHECK_TIME_KEY, lastCheckTimeLong);
	}

	@Override
	public int getNumberOfChecks() {
		return mSettingsManager.getInt(NUMBER_OF_CHECKS_KEY, 0);
	}

	@Override
	public void resetNumberOfChecks() {
		mSettingsManager.putInt(NUMBER_OF_CHECKS_KEY, 0);
	}

	@Override
	public void incrementNumberOfChecks() {
		// Read then write: with nothing stored the counter reads 0, so the first call stores 1.
		final int currentChecks = mSettingsManager.getInt(NUMBER_OF_CHECKS_KEY, 0);
		mSettingsManager.putInt(NUMBER_OF_CHECKS_KEY, currentChecks + 1);
	}

	@Override
	public String getLastUsedLanguage() {
		return mSettingsManager.getString(LAST_USED_LANGUAGE_KEY, null);
	}

	@Override
	public void setLastUsedLanguage(@Nonnull String lastUsedLanguage) {
		mSettingsManager.putString(LAST_USED_LANGUAGE_KEY, lastUsedLanguage);
	}
}
