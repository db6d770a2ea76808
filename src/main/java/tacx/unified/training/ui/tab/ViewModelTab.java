package tacx.unified.training.ui.tab;

/**
 * One tab of a tabbed screen: its title and, optionally, the name of its icon.
 */
public interface ViewModelTab
{

	/**
	 * @return The tab title, or a resource key when {@link #nameIsKey()} is true.
	 */
	String getName();

	/**
	 * @return The drawable resource name of the tab icon, or null for none.
	 */
	String getIconName();

	/**
	 * @return Whether {@link #getName()} is a resource key to be looked up.
	 */
	boolean nameIsKey();
}
