/*
 * Turns each calibration, discovery, peripheral and peripheral-manager callback into a single text
 * line handed to the shared LogManager, keeping no other state. Most lines begin with the callback
 * name and follow it with the toString of the arguments, separated by spaces. Methods named alike
 * in PeripheralDelegate and PeripheralManagerDelegate write the same leading word, the manager
 * variants putting the manager's text before the peripheral's. When discovery reports a
 * peripheral, this logger also passes itself to that peripheral as a delegate.
 */
package tacx.unified.logging;

import houtbecke.rs.le.LeUtil;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.CalibrationManagerDelegate;
import tacx.unified.communication.CalibrationState;
import tacx.unified.communication.DiscoveryService;
import tacx.unified.communication.DiscoveryServiceDelegate;
import tacx.unified.communication.PeripheralDelegate;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.PeripheralManagerDelegate;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.event.BaseEvent;
import tacx.unified.event.CalibrationEvent;

/**
 * <p>Logs the calibration, discovery, peripheral and peripheral manager callbacks.</p>
 */
public class DelegateLogger implements CalibrationManagerDelegate, DiscoveryServiceDelegate, PeripheralDelegate, PeripheralManagerDelegate {

    /**
     * Shared sink for every callback; it is not final and can be replaced through setLogManager,
     * and no method checks it for null.
     */
    LogManager logManager;
    /**
     * Non-null only because the constructor and setter take non-null values.
     */
    @Nonnull
    public LogManager getLogManager() {
        return logManager;
    }

    public void setLogManager(@Nonnull LogManager logManager) {
        this.logManager = logManager;
    }

    /**
     * The logger must be supplied here, since callbacks dereference it straight away.
     */
    public DelegateLogger(@Nonnull LogManager logManager) {
        this.logManager=logManager;
    }



    @Override
    public void calibrationStarted(@Nonnull Peripheral peripheral) {
        // The message is the callback name, a space, then the peripheral's toString; most
        // callbacks below follow this shape.
        logManager.log("calibrationStarted " + peripheral.toString());
    }

    @Override
    public void calibrationCannotStart(@Nullable Peripheral peripheral) {
        // A null peripheral gets its own wording instead of the text null.
        if (peripheral == null) {
            logManager.log("calibrationCannotStart no peripheral");
        } else {
            logManager.log("calibrationCannotStart " + peripheral.toString());
        }
    }

    @Override
    public void calibrationEventOccurred(@Nullable Peripheral peripheral, @Nonnull CalibrationEvent calibrationEvent) {
        // A null peripheral becomes an empty string, leaving two spaces between
        // calibrationEventOccurred and the event text.
        logManager.log("calibrationEventOccurred " + ((peripheral != null) ? peripheral.toString() : "") + " " + calibrationEvent.toString());
    }

    @Override
    public void calibrationEnded(@Nonnull Peripheral peripheral) {
        logManager.log("calibrationEnded " + peripheral.toString());
    }

    @Override
    public void calibrationStatusUpdate(@Nonnull Peripheral peripheral, @Nonnull CalibrationState state) {
        // The state is added through its toString after the peripheral.
        logManager.log("calibrationStatusUpdate " + peripheral.toString() + " " + state);
    }

    @Override
    public void discoveryServiceAvailable(@Nonnull DiscoveryService discoveryService, boolean isAvailable) {
        // Only the flag is logged; the discovery service itself is left out, giving for example
        // discoveryServiceAvailable true.
        logManager.log("discoveryServiceAvailable " + isAvailable);
    }

    @Override
    public void discoveryServiceScanning(@Nonnull DiscoveryService discoveryService, boolean isScanning) {
        // As above, only the flag: for example discoveryServiceScanning false.
        logManager.log("discoveryServiceScanning " + isScanning);
    }

    @Override
    public void discoveryServiceDiscovered(@Nonnull DiscoveryService discoveryService, @Nonnull Peripheral peripheral) {
        // Passes this logger to each discovered peripheral as a delegate before logging, so that
        // peripheral's own callbacks can also be reported here.
        peripheral.addDelegate(this);
        logManager.log("discoveryServiceDiscovered " + peripheral.toString());
    }

    // peripherals

    @Override
    public void peripheralUpdated(@Nonnull Peripheral peripheral) {
        // From here on the PeripheralDelegate callbacks log only the peripheral; the
        // PeripheralManagerDelegate overloads further down add the manager first.
        logManager.log("peripheralUpdated " + peripheral.toString());
    }

    @Override
    public void peripheralSelected(@Nonnull Peripheral peripheral) {
        logManager.log("peripheralSelected " + peripheral.toString());
    }

    @Override
    public void peripheralConnected(@Nonnull Peripheral peripheral) {
        logManager.log("peripheralConnected " + peripheral.toString());
    }

    @Override
    public void peripheralConnecting(@Nonnull Peripheral peripheral) {
        logManager.log("peripheralConnecting " + peripheral.toString());
    }

    @Override
    public void peripheralDidFailToConnect(@Nonnull Peripheral peripheral, int reason) {
        // The reason code is not written here; the PeripheralManager overload does append it.
        logManager.log("peripheralDidFailToConnect " + peripheral.toString());
    }

    @Override
    public void peripheralReady(@Nonnull Peripheral peripheral) {
        logManager.log("peripheralReady " + peripheral.toString());
    }

    @Override
    public void peripheralDeselected(@Nonnull Peripheral peripheral) {
        logManager.log("peripheralDeselected " + peripheral.toString());
    }

    @Override
    public void peripheralDisconnected(@Nonnull Peripheral peripheral) {
        logManager.log("peripheralDisconnected " + peripheral.toString());
    }

    @Override
    public void peripheral(@Nonnull Peripheral peripheral, @Nonnull String value) {
        // The pieces are joined without spaces: peripheral P and value ok give peripheral
        // statusPstatusok.
        logManager.log("peripheral status" + peripheral.toString() + "status" + value);
    }

    @Override
    public void peripheral(@Nonnull Peripheral peripheral, double value) {
        // The double goes through String.valueOf, so peripheral P and 0.5 log peripheral progressP
        // 0.5.
        logManager.log("peripheral progress" + peripheral.toString() + " " + String.valueOf(value));
    }

    @Override
    public void peripheralEventCreated(@Nonnull Peripheral peripheral, @Nonnull BaseEvent event) {
        // The event is concatenated directly, so its toString appears.
        logManager.log("peripheralEventCreated " + peripheral.toString() + " " + event);
    }

    @Override
    public void peripheralCalibrationStateChanged(@Nonnull Peripheral peripheral, @Nonnull CalibrationState state) {
        logManager.log("peripheralCalibrationStateChanged " + peripheral.toString() + " " + state);
    }

    @Override
    public void peripheralCharacteristicChanged(@Nonnull Peripheral peripheral, @Nonnull UUID characteristicUuid, @Nonnull byte[] data) {
        // The raw bytes are turned into text by LeUtil.bytesToString and follow the characteristic
        // UUID.
        logManager.log("peripheralCharacteristicChanged " + peripheral.toString() + " " + characteristicUuid + " " + LeUtil.bytesToString(data));
    }

    @Override
    public void peripheralUnableToSubscribe(@Nonnull Peripheral peripheral, @Nonnull UUID serviceUuid, @Nonnull UUID characteristicUuid) {
        // Logs the service UUID, then the characteristic UUID, in that order.
        logManager.log("peripheralUnableToSubscribe " + peripheral.toString() + " " + serviceUuid + " " + characteristicUuid);
    }



    // Peripheral manager delegate



    @Override
    public void peripheralManagerListChanged(@Nonnull PeripheralManager peripheralManager) {
        // Only the manager's toString is logged; the list itself is not written out.
        logManager.log("peripheralManagerListChanged " + peripheralManager.toString());
    }

    @Override
    public void peripheralConnecting(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {
        // The manager overloads share the leading word with the peripheral versions, so
        // peripheralConnecting M P differs from peripheralConnecting P only by the extra field.
        logManager.log("peripheralConnecting " + peripheralManager.toString() + " " + peripheral.toString());
    }

    @Override
    public void peripheralConnected(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {
        logManager.log("peripheralConnected " + peripheralManager.toString() + " " + peripheral.toString());
    }

    @Override
    public void peripheralUpdated(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {
        logManager.log("peripheralUpdated " + peripheralManager.toString() + " " + peripheral.toString());
    }

    @Override
    public void peripheralDisconnected(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {
        logManager.log("peripheralDisconnected " + peripheralManager.toString() + " " + peripheral.toString());
    }

    @Override
    public void peripheralDidFailToConnect(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral, int reason) {
        // Unlike the peripheral-only overload, this one appends the numeric reason last.
        logManager.log("peripheralDidFailToConnect " + peripheralManager.toString() + " " + peripheral.toString() + " " + reason);
    }

    @Override
    public void peripheralSelected(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {
        logManager.log("peripheralSelected " + peripheralManager.toString() + " " + peripheral.toString());
    }

    @Override
    public void peripheralDeselected(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {
        logManager.log("peripheralDeselected " + peripheralManager.toString() + " " + peripheral.toString());
    }

    @Override
    public void peripheralEventCreated(@Nonnull PeripheralManager peripheralManager, @Nullable Peripheral fromPeripheral, @Nonnull BaseEvent event) {
        // A null fromPeripheral leaves an empty field, as peripheralEventCreated M followed by two
        // spaces and the event.
        logManager.log("peripheralEventCreated " + peripheralManager.toString() + " " + ((fromPeripheral != null) ? fromPeripheral.toString() : "") + " " + event.toString());
    }

    @Override
    public void peripheralCalibrationStateChanged(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral, @Nonnull CalibrationState state) {
        logManager.log("peripheralCalibrationStateChanged " + peripheralManager.toString() + " " + peripheral.toString() + " " + state);
    }

    @Override
    public void peripheralCharacteristicChanged(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral, @Nonnull UUID characteristicUuid, @Nonnull byte[] data) {
        // Uses the same byte rendering as the peripheral overload, with the manager's text placed
        // first.
        logManager.log("peripheralCharacteristicChanged " + peripheralManager.toString() + " " + peripheral.toString() + " " + characteristicUuid + " " + LeUtil.bytesToString(data));
    }

    @Override
    public void peripheralReady(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {
        logManager.log("peripheralReady " + peripheralManager.toString() + " " + peripheral.toString());
    }

    @Override
    public void peripheralUnableToSubscribe(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral, @Nonnull UUID serviceUuid, @Nonnull UUID characteristicUuid) {
        // The order is manager, peripheral, service UUID, characteristic UUID.
        logManager.log("peripheralUnableToSubscribe " + peripheralManager.toString() + " " + peripheral.toString() + " " + serviceUuid + " " + characteristicUuid);
    }
}
