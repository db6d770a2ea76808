package tacx.unified.training.notifications;

import java.util.Set;

import tacx.unified.ui.base.HasNavigation;

/**
 * Content and navigation of the dialog opened from a toast. The navigation is supplied through
 * setToastDialogNavigation.
 */
public interface ToastDialog<N extends ToastDialogNavigation> extends HasNavigation<N> {

	/**
	 * Get the buttons which should be shown.
	 * @return Set of the buttons to show.
	 */
	Set<ToastDialogButton> getButtons();

	/**
	 * Get the description to show.
	 * @return String of the description for this dialog.
	 */
	String getDescription();

	/**
	 * Get the ID of the icon of the toast dialog.
	 */
	String getIconId();

	/**
	 * The title to show on the dialog.
	 * @return String with the title.
	 */
	String getTitle();

	/**
	 * Returns the ToastType to which this ToastDialog belongs
	 */
	ToastType getToastType();

	/**
	 * Set the navigation for the toast dialog.
	 * @param toastDialogNavigation The navigation to use for this toast dialog.
	 */
	void setToastDialogNavigation(N toastDialogNavigation);

}
