/*
 * Passes ready and disconnect events from the peripheral manager to a single
 * PeripheralSelectionListener, delivering them through the thread manager's main-thread runner. A
 * caller sets the listener and then calls startListening, which registers this object as a manager
 * delegate; stopListening undoes that registration. The listener field is read both on the
 * manager's calling thread and inside posted main-thread tasks.
 */
package tacx.unified.ui.connectionwizard.navigation;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.ui.base.BasePeripheralManagerDelegate;

/**
 * Notifies a listener on the main thread when peripherals become ready or disconnect.
 */
public class PeripheralSelectionNotifier extends BasePeripheralManagerDelegate {

    private final PeripheralManager mPeripheralManager;
    private final ThreadManager mThreadManager;
    /**
     * Volatile so that a listener set or cleared on one thread is visible to the manager's
     * callback thread and to the posted tasks. While it is null, events are dropped.
     */
    private volatile PeripheralSelectionListener mListener;

    public PeripheralSelectionNotifier() {
        this(InstanceManager.peripheralManager(), InstanceManager.threadManager());
    }

    public PeripheralSelectionNotifier(PeripheralManager peripheralManager, ThreadManager threadManager) {
        mPeripheralManager = peripheralManager;
        mThreadManager = threadManager;
    }

    public void setListener(PeripheralSelectionListener listener) {
        mListener = listener;
    }

    public void startListening() {
        mPeripheralManager.addDelegate(this);
    }

    public void stopListening() {
        mPeripheralManager.removeDelegate(this);
    }

    /**
     * @param inPeripheralManager The calling PeripheralManager
     * @param inPeripheral        The peripheral that was disconnected.
     */
    @Override
    public void peripheralDisconnected(@Nonnull PeripheralManager inPeripheralManager, @Nonnull final Peripheral inPeripheral) {
        // The outer check avoids posting a task when no listener is set.
        if (null != mListener) {
            mThreadManager.runOnMain(() -> {
                // The listener is checked again inside the task because it may be cleared after
                // the task is posted but before the main thread runs it.
                if (null != mListener) {
                    mListener.onPeripheralDisconnected(inPeripheral);
                }
            });
        }
    }

    /**
     * @param inPeripheralManager The calling PeripheralManager
     * @param inPeripheral        The peripheral that became ready.
     */
    @Override
    public void peripheralReady(@Nonnull PeripheralManager inPeripheralManager, @Nonnull final Peripheral inPeripheral) {
        // Uses the same two-step null check as peripheralDisconnected.
        if (null != mListener) {
            mThreadManager.runOnMain(() -> {
                if (null != mListener) {
                    mListener.onPeripheralReady(inPeripheral);
                }
            });
        }
    }

}
