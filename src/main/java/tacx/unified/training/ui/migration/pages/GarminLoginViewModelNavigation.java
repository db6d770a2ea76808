/*
 * Navigation targets for the Garmin login screen: going back, or opening the home screen.
 */
package tacx.unified.training.ui.migration.pages;

import tacx.unified.ui.base.BaseNavigation;

public interface GarminLoginViewModelNavigation extends BaseNavigation {

    void back();

    void openHomeScreen();
}
