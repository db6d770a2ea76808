/*
 * Extends the peripheral list delegate with a callback that tells the view whether the calibrate
 * button should be shown.
 */
package tacx.unified.training.ui.root.peripheraldashboard;

import tacx.unified.ui.peripherallist.PeripheralListViewModelDelegate;

public interface PeripheralDashboardViewModelDelegate extends PeripheralListViewModelDelegate {

    void onCalibrateButtonVisibilityChanged(boolean visible);
}
