package tacx.unified.training.localization.system;

/**
 * Supplies the system's preferred locales and reports changes to a single delegate.
 */
public interface SystemLocaleManager {

	/**
	 * List of locales in order which the user perfers.
	 * The first item is the most preferred and should thus be used first.
	 * @return String array with the locales.
	 */
	String[] getPreferredLocales();

	/**
	 * Delegate setter.
	 */
	void setDelegate(final SystemLocalManagerDelegate delegate);
}
