/*
 * Navigation for toast dialogs that adds a single dismiss call.
 */
package tacx.unified.training.notifications;

import tacx.unified.ui.base.BaseNavigation;

public interface ToastDialogNavigation extends BaseNavigation {

	void dismiss();
}
