/*
 * Peripheral manager interactor for the dashboard that reacts to a peripheral being selected or
 * deselected by sending the full current peripheral list to the registered callback. Both handlers
 * post that work to the main thread and read the callback only when the task runs.
 */
package tacx.unified.training.ui.root.peripheraldashboard;

import javax.annotation.Nonnull;

import tacx.unified.communication.DiscoveryService;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.ui.peripherallist.PeripheralManagerInteractor;

public class PeripheralDashboardInteractor extends PeripheralManagerInteractor {

    public PeripheralDashboardInteractor(DiscoveryService discoveryService, PeripheralManager peripheralManager, ThreadManager threadManager) {
        super(discoveryService, peripheralManager, threadManager);
    }

    @Override
    public void peripheralDeselected(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {
        // The callback is read inside the main-thread task; if get() returns null by then, the
        // change is dropped.
        mThreadManager
            .runOnMain(() -> {
                PeripheralManagerInteractorCallback callback = mCallback.get();
                if (callback != null) {
                    // Sends the whole list from getPeripherals rather than only the deselected
                    // peripheral.
                    callback.peripheralListChanged(getPeripherals());
                }
            });
    }

    @Override
    public void peripheralSelected(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {
        mThreadManager
            .runOnMain(() -> {
                PeripheralManagerInteractorCallback callback = mCallback.get();
                if (callback != null) {
                    // Handled the same way as deselection, so the callback sees the full list
                    // after each change.
                    callback.peripheralListChanged(getPeripherals());
                }
            });
    }
}
