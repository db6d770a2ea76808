package tacx.unified.training.notifications;

import java.util.Set;

/**
 * Holds the generated toasts, plus the listeners and navigation for their list view.
 */
public interface ToastList {

	/**
	 * Add a listener to the notifications.
	 * @param toastListenerListener - Listener to add
	 */
	void addListener(ToastListListener toastListenerListener);

	/**
	 * Returns a Set with the Toasts on this list.
	 */
	Set<Toast> get();

	/**
	 * Remove a listener to the notifications.
	 * @param toastListenerListener - Listener to remove
	 */
	void removeListener(ToastListListener toastListenerListener);

	/**
	 * Set the navigation for the toast dialog list.
	 * @param toastListNavigation - The navigation which will be used.
	 */
	void setToastListNavigation(final ToastListNavigation toastListNavigation);
}
