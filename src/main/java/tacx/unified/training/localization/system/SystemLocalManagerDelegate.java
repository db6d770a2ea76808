package tacx.unified.training.localization.system;

/**
 * Registered through SystemLocaleManager.setDelegate to hear about system locale changes.
 */
public interface SystemLocalManagerDelegate {

	/**
	 * Called when the system locale changes.
	 */
	void onSystemLocaleChanged(final String[] updatedPreferredLocales);
}
