/*
 * Bluetooth device wrapper for tests that runs write and update callbacks on one daemon thread
 * instead of the caller's thread. It runs a connect sequence straight through to subscribed
 * services and turns queued writes into direct writes.
 */
package tacx.unified.communication.mock;

import houtbecke.rs.le.LeGattCharacteristic;
import houtbecke.rs.le.LeRemoteDevice;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.peripherals.RemoteDeviceState;

public class MockThreadedBluetoothDeviceWrapper extends BluetoothRemoteDeviceWrapper {

    /**
     * One thread and an unbounded FIFO queue keep callbacks in submission order while the caller
     * returns at once.
     */
    private final ExecutorService executor = newCallbackExecutor();

    private static ExecutorService newCallbackExecutor() {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), r -> {
            Thread t = Executors.defaultThreadFactory().newThread(r);
            t.setDaemon(true);
            return t;
        });
        // The daemon thread does not keep the JVM alive, and the core-thread timeout lets it end
        // after 60 seconds idle; the next submit starts a new one.
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    public MockThreadedBluetoothDeviceWrapper(final LeRemoteDevice leRemoteDevice, final String hardwareId) {
        super(leRemoteDevice, hardwareId);
    }

    @Override
    public void onCharacteristicWritten(@Nonnull UUID characteristic, @Nonnull LeGattCharacteristic leGattCharacteristic, boolean success) {
        executor.submit(() ->
                super.onCharacteristicWritten(characteristic, leGattCharacteristic, success)
        );
    }

    @Override
    public void onCharacteristicUpdated(@Nonnull final UUID characteristic, @Nonnull final byte[] data, @Nullable final LeGattCharacteristic leGattCharacteristic) {
        executor.submit(() -> super.onCharacteristicUpdated(characteristic, data, leGattCharacteristic));
    }

    @Override
    public void onConnected() {
        // The state is set to connecting before the parent's connect handling. The mode is then
        // looked up by device name when a finder exists, and services are marked subscribed
        // without any discovery.
        setRemoteDeviceState(RemoteDeviceState.CONNECTING);
        super.onConnected();
        if (peripheralModeFinder != null)
            setPeripheralMode(peripheralModeFinder.findMode(getName()));
        onServicesSubscribed();
    }

    @Override
    public boolean queuedWriteDataToCharacteristic(@Nonnull final UUID characteristic, @Nonnull final UUID service, @Nonnull final byte[] data, final boolean wantResponse, final boolean b, @SuppressWarnings("rawtypes") final Class targetPeripheral) {
        // The wantResponse, boolean and target-peripheral arguments are ignored; the write runs at
        // once on the caller's thread.
        return writeDataToCharacteristic(characteristic, service, data);
    }
}
