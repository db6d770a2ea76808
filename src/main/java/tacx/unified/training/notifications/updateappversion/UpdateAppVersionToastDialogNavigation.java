/*
 * Dialog navigation that can also open the app store page at a given URL.
 */
package tacx.unified.training.notifications.updateappversion;

import tacx.unified.training.notifications.ToastDialogNavigation;

public interface UpdateAppVersionToastDialogNavigation extends ToastDialogNavigation
{
    void showTacxAppStorePage(final String storeUrl);
}
