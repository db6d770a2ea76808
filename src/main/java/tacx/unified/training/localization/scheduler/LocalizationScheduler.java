package tacx.unified.training.localization.scheduler;

/**
 * Decides when localization updates are fetched. Callers pair a true answer with
 * didCheckForUpdates so the counters are reset.
 */
public interface LocalizationScheduler {

	/**
	 * Check whether we'd should check for updates.
	 * This check only returns true when it has been 1 week since the last check.
	 * Or when at least 10 app starts have happened.
	 * @return - true when it is necessary to check for updates
	 */
	boolean shouldCheckForUpdates();

	/**
	 * Function call to indicate an update has been done.
	 * This is neede to reset some counters.
	 */
	void didCheckForUpdates();
}
