package tacx.unified.communication.bluetooth;

import javax.annotation.Nonnull;

import tacx.unified.communication.ThreadManager;

/**
 * Decides whether a Bluetooth device whose link closed is connected again, and does so a limited
 * number of times in a row.
 */
public class RemoteDeviceDisconnectionHandler {

    private final int mMaxAttempts;
    @Nonnull
    private final BluetoothRemoteDeviceWrapper mWrapper;
    @Nonnull
    private final ThreadManager mThreadManager;

    private boolean mEnabled;
    private int mAttempts;

    public RemoteDeviceDisconnectionHandler(int maxAttempts, @Nonnull BluetoothRemoteDeviceWrapper wrapper,
                                            @Nonnull ThreadManager threadManager) {
        mMaxAttempts = maxAttempts;
        mWrapper = wrapper;
        mThreadManager = threadManager;
    }

    /**
     * Allows reconnecting, as when a connection is asked for.
     */
    public synchronized void enable() {
        mEnabled = true;
    }

    /**
     * Stops reconnecting, as when the device is released or disconnected on purpose.
     */
    public synchronized void disable() {
        mEnabled = false;
    }

    public synchronized void clearReconnectionAttemptsCount() {
        mAttempts = 0;
    }

    public synchronized boolean reconnectAllowed() {
        return mEnabled && mAttempts < mMaxAttempts;
    }

    /**
     * The link closed: connect again when that is still allowed.
     */
    public void handle() {
        synchronized (this) {
            if (!reconnectAllowed()) {
                return;
            }
            mAttempts++;
        }
        mThreadManager.runOnMain(mWrapper::connect);
    }
}
