package tacx.unified.training.localization.scheduler;

import java.util.Date;

import javax.annotation.Nonnull;

/**
 * Persistent state for the localization scheduler: the last check time, the app start counter and
 * the last used language.
 */
public interface LocalizationSettingsManager {

	Date getLastCheckTime();

	void setLastCheckTime(@Nonnull Date lastCheckTime);

	/**
	 * Counts app starts since the last resetNumberOfChecks.
	 */
	int getNumberOfChecks();

	void resetNumberOfChecks();

	void incrementNumberOfChecks();

	/**
	 * Checks the last used language to detect language changes.
	 * @return String with the last known language.
	 */
	String getLastUsedLanguage();

	/**
	 * Set the given last used language.
	 * @param lastUsedLanguage the language which was used to check.
	 */
	void setLastUsedLanguage(@Nonnull String lastUsedLanguage);
}
