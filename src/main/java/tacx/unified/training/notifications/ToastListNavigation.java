package tacx.unified.training.notifications;

import tacx.unified.ui.base.BaseNavigation;

/**
 * ToastListImpl forwards dialog requests from its toasts here.
 */
public interface ToastListNavigation extends BaseNavigation
{
    /**
     * Show a toast dialog.
     *
     * @param dialog The dialog to show.
     */
    void showToastDialog(final ToastDialog dialog);
}
