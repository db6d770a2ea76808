package tacx.unified.training.ui.root.peripheraldashboard;

import tacx.unified.ui.base.BaseNavigation;

/**
 * Navigation for the Peripheral Dashboard Screens
 */
public interface PeripheralsDashboardViewModelNavigation extends BaseNavigation {

    /**
     * This is forwarded directly from the view model's button handler.
     */
    void onConnectPressed();

    void onCalibratePressed();

}
