/*
 * Drives the Magnum's Bluetooth error-log retrieval. When the peripheral is ready in application
 * mode with no firmware updater attached, handleErrorLogger first subscribes to the log response
 * characteristic. On a later call, once that subscription is active, it writes one ReadError
 * command for 128 entries to the log command characteristic. The subscribing and errorRead flags
 * hold each step to one attempt per connection, and onDisconnected clears them. busyReadingErrors
 * stays true from the command write until a 25-second timer calls finishedReading; it is cleared
 * at once when the device has no log characteristic.
 */
package tacx.unified.communication.peripherals.profiles;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.datamessages.magnum.ReadError;
import tacx.unified.communication.datamessages.magnum.ReceiveError;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralImpl;
import tacx.unified.communication.peripherals.PeripheralMode;
import tacx.unified.communication.peripherals.accessors.Accessor;

/**
 * MagnumLogService
 * <p>
 * The MagnumLogService implements the error retrieving process of the Magnum over Bluetooth.
 * <p>
 *
 */
public class MagnumLogService implements BluetoothService {

    /**
     * Single-thread executor that holds the 25-second timeout of the current read. readErrorLog
     * replaces it on each read, and finishedReading sets it to null.
     */
    @Nullable
    private ScheduledThreadPoolExecutor errorTimer;
    /**
     * Entry count passed to the ReadError command.
     */
    private static final int NUMBER_OF_ERRORS = 128;
    private final AntBytes antBytes = new AntBytesImpl();
    /**
     * True from the subscribe request until the next handleErrorLogger call that finds the
     * subscription active, so a repeated call does not subscribe twice.
     */
    private boolean subscribing = false;
    /**
     * Set when the read command is issued; only onDisconnected clears it, so the log is read at
     * most once per connection.
     */
    private boolean errorRead = false;
    private boolean busyReadingErrors = false;
    /**
     * Held weakly, so getPeripheral may return null; every method then returns early or returns
     * false.
     */
    private final WeakReference<PeripheralImpl> peripheralReference;


    /**
     * A null peripheral is accepted; the service then does nothing, and isSupported reports false.
     */
    public MagnumLogService(@Nullable PeripheralImpl peripheral) {
        this.peripheralReference = new WeakReference<>(peripheral);
    }

    @Override
    public void onCharacteristicUpdated(@Nonnull UUID UUID, @Nonnull byte[] data) {
        PeripheralImpl peripheral = (PeripheralImpl) getPeripheral();
        if (peripheral == null) return;
        // Only updates on the log response characteristic are decoded, as ReceiveError; other
        // UUIDs are ignored.
        if (TacxUUIDs.MAGNUM_LOG_RESPONSE.equals(UUID)) {
            ReceiveError receiveError = antBytes.instanceFromAntBytes(ReceiveError.class, data);
        }
    }

    @Override
    public void onReady() {
        PeripheralImpl peripheral = (PeripheralImpl) getPeripheral();
        if (peripheral == null) return;
        // Later steps cast the wrapper to BluetoothRemoteDeviceWrapper, so non-Bluetooth
        // connections stop here.
        if (!(peripheral.getRemoteDeviceWrapper() instanceof BluetoothRemoteDeviceWrapper)) return;
        // The error log is not touched outside application mode or while a firmware updater is
        // present.
        if (peripheral.getPeripheralMode() == PeripheralMode.APPLICATION && peripheral.getFirmwareUpdater() == null) {
            handleErrorLogger();
        }
    }

    // region Reset on disconnect

    @Override
    public void onDisconnected() {
        // Clearing both flags lets the next onReady subscribe and read again after a reconnect.
        // busyReadingErrors and any pending timeout are left as they are.
        errorRead = false;
        subscribing = false;
    }

    // endregion

    // region Error

    @Nullable
    @Override
    public Peripheral getPeripheral() {
        return this.peripheralReference.get();
    }

    /**
     * Advances one step per call. Example with the characteristic present on a fresh connection:
     * the first call sends the subscribe request and sets subscribing. A call after the
     * subscription takes hold clears subscribing, sets errorRead and sends the read command. Any
     * later call does nothing until a disconnect.
     */
    public void handleErrorLogger() {
        Peripheral peripheral = getPeripheral();
        if (peripheral == null)
            return;
        if (isSubsubscribedToErrorLogger()) {
            subscribing = false;
            if (!errorRead) {
                errorRead = true;
                readErrorLog();
            }
        } else {
            // hasErrorLogger is true only for a Bluetooth wrapper, so the cast in this branch
            // holds.
            if (hasErrorLogger()) {
                if (!subscribing) {
                    subscribing = true;
                    ((BluetoothRemoteDeviceWrapper) peripheral.getRemoteDeviceWrapper()).subscribeToCharacteristic(TacxUUIDs.MAGNUM_LOG_RESPONSE, TacxUUIDs.MAGNUM_LOG_SERVICE);
                }
            } else {
                // With no log characteristic there is nothing to read, so the busy flag and timer
                // are cleared immediately.
                finishedReading();
            }
        }
    }

    /**
     * True from the read command until finishedReading runs, either from the timeout or from the
     * no-logger branch.
     */
    public boolean isBusyReadingErrors() {
        return busyReadingErrors;
    }

    // endregion

    // region Capabilities

    @Override
    public boolean isSupported() {
        // Same characteristic check as hasErrorLogger, which handleErrorLogger uses to decide
        // whether to subscribe.
        PeripheralImpl peripheral = (PeripheralImpl) getPeripheral();
        if (peripheral == null) return false;
        RemoteDeviceWrapper wrapper = peripheral.getRemoteDeviceWrapper();
        if (wrapper instanceof BluetoothRemoteDeviceWrapper)
            return ((BluetoothRemoteDeviceWrapper) wrapper).hasCharacteristic(TacxUUIDs.MAGNUM_LOG_RESPONSE, TacxUUIDs.MAGNUM_LOG_SERVICE);
        return false;
    }

    @Override
    @Nullable
    public Accessor createAccessor() {
        return null;
    }

    @Override
    public boolean hasCapabilityEnabled(@Nonnull Capability capability) {
        return false;
    }

    // endregion

    // region Private Methods

    private void finishedReading() {
        // Called from handleErrorLogger and from the timeout task. It changes nothing if the
        // peripheral is already gone.
        PeripheralImpl peripheral = (PeripheralImpl) getPeripheral();
        if (peripheral == null) return;
        busyReadingErrors = false;
        errorTimer = null;
    }

    private void readErrorLog() {
        PeripheralImpl peripheral = (PeripheralImpl) getPeripheral();
        if (peripheral == null) return;
        // Set before the command is queued, so isBusyReadingErrors reports true as soon as the
        // read starts.
        busyReadingErrors = true;
        // A fresh executor is created for each read and is the only holder of the timeout task.
        errorTimer = new ScheduledThreadPoolExecutor(1);
        errorTimer.schedule(new Runnable() {
            @Override
            public void run() {
                finishedReading();
            }
        }, 25, TimeUnit.SECONDS);
        // shutdown stops new tasks, but under the executor's default policy the already scheduled
        // timeout still runs; its thread then ends.
        errorTimer.shutdown();

        ReadError command = new ReadError(NUMBER_OF_ERRORS);

        // The ReadError is encoded and queued for writing on the log command characteristic; the
        // answer arrives on the response characteristic.
        byte[] data = antBytes.toAntBytes(command, 0x4);
        ((BluetoothRemoteDeviceWrapper) peripheral.getRemoteDeviceWrapper()).queuedWriteDataToCharacteristic(TacxUUIDs.MAGNUM_LOG_COMMAND, TacxUUIDs.MAGNUM_LOG_SERVICE, data, true, true, null);
    }

    /**
     * True only when the wrapper is Bluetooth and reports the response characteristic as
     * subscribed.
     */
    private boolean isSubsubscribedToErrorLogger() {
        PeripheralImpl peripheral = (PeripheralImpl) getPeripheral();
        if (peripheral == null)
            return false;
        if (peripheral.getRemoteDeviceWrapper() instanceof BluetoothRemoteDeviceWrapper) {
            return ((BluetoothRemoteDeviceWrapper) peripheral.getRemoteDeviceWrapper()).isSubscribed(TacxUUIDs.MAGNUM_LOG_RESPONSE);
        }
        return false;
    }
    private boolean hasErrorLogger() {
        PeripheralImpl peripheral = (PeripheralImpl) getPeripheral();
        if (peripheral == null)
            return false;
        if (peripheral.getRemoteDeviceWrapper() instanceof BluetoothRemoteDeviceWrapper) {
            return ((BluetoothRemoteDeviceWrapper) peripheral.getRemoteDeviceWrapper()).hasCharacteristic(TacxUUIDs.MAGNUM_LOG_RESPONSE, TacxUUIDs.MAGNUM_LOG_SERVICE);
        }
        return false;
    }

    // endregion

}
