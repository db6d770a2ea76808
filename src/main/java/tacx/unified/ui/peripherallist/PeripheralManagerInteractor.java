/*
 * Bridges the peripheral manager to a list view model. Once start registers this object as a
 * manager delegate, most manager events post two main-thread tasks: one sends the full peripheral
 * list including the demo peripheral, and one names the peripheral that changed. Connection
 * failures and new event data go to their own callback methods instead. The callback is held
 * weakly and looked up again inside every task, so once the view model is collected it simply
 * stops receiving updates. Scanning is controlled through the discovery service, and
 * restartScanning first clears deselected peripherals.
 */
package tacx.unified.ui.peripherallist;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.CalibrationState;
import tacx.unified.communication.DiscoveryService;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.ConnectionType;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.event.BaseEvent;
import tacx.unified.ui.base.BasePeripheralManagerDelegate;

/**
 * Forwards peripheral manager events to a viewmodel callback on the main thread and controls scanning.
 */
public class PeripheralManagerInteractor extends BasePeripheralManagerDelegate {

    private final DiscoveryService mDiscoveryService;
    private final PeripheralManager mPeripheralManager;

    protected final ThreadManager mThreadManager;
    /**
     * Null until setPeripheralManagerInteractorCallback runs, and every notifier calls get on it.
     * The callback must therefore be set before start, updateList or any scanning call. The weak
     * reference means this interactor does not keep the view model alive.
     */
    protected WeakReference<PeripheralManagerInteractorCallback> mCallback;

    public PeripheralManagerInteractor(DiscoveryService discoveryService, PeripheralManager peripheralManager, ThreadManager threadManager) {
        mDiscoveryService = discoveryService;
        mPeripheralManager = peripheralManager;
        mThreadManager = threadManager;
    }

    public List<Peripheral> getPeripherals() {
        // Every list sent to the callback comes from here, so it includes the demo peripheral as
        // well.
        return mPeripheralManager.getAllPeripheralsAndDemo();
    }

    @Nullable
    public Peripheral getDemoPeripheral() {
        return mPeripheralManager.getDemoPeripheral();
    }

    @Override
    public void peripheralManagerListChanged(@Nonnull PeripheralManager peripheralManager) {
        notifyListChanged();
    }

    /**
     * Sends both a list refresh and an item refresh for this peripheral, as most handlers here do.
     */
    @Override
    public void peripheralConnecting(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {
        notifyListChanged();
        notifyItemChanged(peripheral);
    }

    @Override
    public void peripheralConnected(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {
        notifyListChanged();
        notifyItemChanged(peripheral);
    }

    @Override
    public void peripheralUpdated(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {
        notifyListChanged();
        notifyItemChanged(peripheral);
    }

    @Override
    public void peripheralDisconnected(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {
        notifyListChanged();
        notifyItemChanged(peripheral);
    }

    @Override
    public void peripheralDidFailToConnect(@Nonnull PeripheralManager peripheralManager, @Nonnull final Peripheral peripheral, int error) {
        notifyListChanged();
        mThreadManager.runOnMain(() -> {
            final PeripheralManagerInteractorCallback interactorCallback = mCallback.get();
            if (null != interactorCallback) {
                interactorCallback.peripheralItemConnectionFailed(peripheral, error);
            }
        });
    }

    @Override
    public void peripheralSelected(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {
        notifyListChanged();
        notifyItemChanged(peripheral);
    }

    @Override
    public void peripheralDeselected(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {
        notifyListChanged();
        notifyItemChanged(peripheral);
    }

    @Override
    public void peripheralEventCreated(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral, @Nonnull BaseEvent event) {
        mThreadManager.runOnMain(() -> {
            final PeripheralManagerInteractorCallback interactorCallback = mCallback.get();
            if (null != interactorCallback) {
                interactorCallback.peripheralEventDataItemChanged(peripheral, event);
            }
        });
    }

    @Override
    public void peripheralCalibrationStateChanged(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral, @Nonnull CalibrationState calibrationState) {
        notifyListChanged();
        notifyItemChanged(peripheral);
    }

    @Override
    public void peripheralCharacteristicChanged(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral, @Nonnull UUID characteristicUUID, @Nonnull byte[] returnedValue) {
        notifyListChanged();
        notifyItemChanged(peripheral);
    }

    @Override
    public void peripheralReady(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {
        notifyListChanged();
        notifyItemChanged(peripheral);
    }

    @Override
    public void peripheralUnableToSubscribe(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral, @Nonnull UUID serviceUUID, @Nonnull UUID characteristicUUID) {
        notifyListChanged();
        notifyItemChanged(peripheral);
    }

    /**
     * Clears deselected peripherals for both ANT and Bluetooth, then sends the list to the
     * callback directly on the calling thread rather than through runOnMain, and only then starts
     * discovery.
     */
    public void restartScanning() {
        mPeripheralManager.clearDeselected(ConnectionType.ANT, true);
        mPeripheralManager.clearDeselected(ConnectionType.BLUETOOTH, true);

        final PeripheralManagerInteractorCallback interactorCallback = mCallback.get();

        if (null != interactorCallback) {
            interactorCallback.peripheralListChanged(getPeripherals());
        }

        mDiscoveryService.startScanning();
    }

    public void setPeripheralManagerInteractorCallback(PeripheralManagerInteractorCallback peripheralManagerInteractorCallback) {
        mCallback = new WeakReference<>(peripheralManagerInteractorCallback);
    }

    /**
     * Calls the callback synchronously on the caller's thread, unlike the event handlers, which
     * post their work to the main thread.
     */
    public void updateList() {
        final PeripheralManagerInteractorCallback interactorCallback = mCallback.get();

        if (null != interactorCallback) {
            interactorCallback.peripheralListChanged(getPeripherals());
        }
    }

    /**
     * Sends the current list first, then turns auto-stop off before starting discovery.
     */
    public void startScanning() {
        updateList();
        mDiscoveryService.setAutoStopScanning(false);
        mDiscoveryService.startScanning();
    }

    /**
     * Does not stop discovery itself; it only turns auto-stop back on and leaves ending the scan
     * to the discovery service.
     */
    public void stopScanning() {
        mDiscoveryService.setAutoStopScanning(true);
    }

    /**
     * Pairs with stop. The callback should be set before this call, because events can arrive as
     * soon as this object is a delegate.
     */
    public void start() {
        mPeripheralManager.addDelegate(this);
    }

    public void stop() {
        mPeripheralManager.removeDelegate(this);
    }

    /**
     * The callback is looked up inside the task rather than before posting, so a view model
     * collected in between is skipped instead of called.
     */
    private void notifyListChanged() {
        mThreadManager.runOnMain(() -> {
            final PeripheralManagerInteractorCallback interactorCallback = mCallback.get();
            if (null != interactorCallback) {
                interactorCallback.peripheralListChanged(getPeripherals());
            }
        });
    }

    private void notifyItemChanged(final Peripheral peripheral) {
        mThreadManager.runOnMain(() -> {
            final PeripheralManagerInteractorCallback interactorCallback = mCallback.get();
            if (null != interactorCallback) {
                interactorCallback.peripheralItemChanged(peripheral);
            }
        });
    }

    /**
     * Every method has an empty default, so an implementer overrides only the updates it needs.
     */
    public interface PeripheralManagerInteractorCallback {

        default void peripheralListChanged(List<Peripheral> peripherals) {
            // deliberately empty
        }

        default void peripheralItemChanged(Peripheral peripheral) {
            // deliberately empty
        }

        default void peripheralItemConnectionFailed(Peripheral peripheral, int error) {
            // deliberately empty
        }

        default void peripheralEventDataItemChanged(Peripheral peripheral, BaseEvent event) {
            // deliberately empty
        }

    }
}
