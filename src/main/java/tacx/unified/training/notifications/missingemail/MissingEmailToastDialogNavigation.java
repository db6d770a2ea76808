package tacx.unified.training.notifications.missingemail;

import tacx.unified.training.notifications.ToastDialogNavigation;

/**
 * Navigation target of the missing-email dialog, adding a route to the email update screen.
 */
public interface MissingEmailToastDialogNavigation extends ToastDialogNavigation {
    void showUpdateEmailScreen();
}
