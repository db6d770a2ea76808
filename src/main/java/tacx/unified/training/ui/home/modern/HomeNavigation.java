/*
 * Home screen navigation: the base and toast navigations plus a way to open recovery.
 */
package tacx.unified.training.ui.home.modern;

import tacx.unified.training.notifications.ToastListNavigation;
import tacx.unified.ui.base.BaseNavigation;

/**
 * Navigation for the home screen.
 */
public interface HomeNavigation extends BaseNavigation, ToastListNavigation {

    void openRecovery();
}
