package tacx.unified.ui.connectionwizard.devicelist;

import tacx.unified.ui.base.BaseNavigation;

/**
 * Navigation of the device list of the connection wizard.
 */
public interface PeripheralListViewModelNavigation extends BaseNavigation {

    void onDoNotSeeDevicePressed();

    void onPurchaseDevicePressed();

}
