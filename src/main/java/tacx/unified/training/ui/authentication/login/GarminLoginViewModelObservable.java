/*
 * Lets a login view model push its loading state and a notification with two button titles to the
 * view.
 */
package tacx.unified.training.ui.authentication.login;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface GarminLoginViewModelObservable extends BaseViewModelObservable {

    void onLoadingStatusChanged(boolean loading);

    void onNotificationChanged(String notificationMessage, String notificationButtonTitle, String dismissButtonTitle);
}
