package tacx.unified.communication.peripherals.profiles;

import houtbecke.rs.le.LeDefinedUUIDs;

import java.lang.ref.WeakReference;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralImpl;
import tacx.unified.communication.peripherals.PeripheralType;

/**
 * The {@link DeviceInformationService} implements the Bluetooth Device Information Service.
 * It takes care of collecting some version and manufacturer information from the remote peripheral
 * that we can use to setup a peripheral object.
 */
public class DeviceInformationService implements BluetoothService {
    /**
     * holds the current state of the Bluetooth Device Information Service
     */
    public static class State {
        /**
         * set to default null
         */
        @Nullable
        public String modelNumber = null;

        /**
         * set to default null
         */
        @Nullable
        public String manufacturer = null;

        /**
         * set to default null
         */
        @Nullable
        public String serial = null;

        /**
         * set to default null
         */
        @Nullable
        public String firmwareRevision = null;
    }

    /**
     * Manufacturer names are matched with equals, so case and any extra characters must match
     * exactly.
     */
    private static final String TACX = "Tacx";
    private static final String GARMIN = "Garmin";

    // a weak reference to the remote peripheral
    private final WeakReference<Peripheral> peripheralReference;

    // the current state of the service
    private State currentState = new State();

    /**
     * A weak reference, so this service does not keep the peripheral alive.
     */
    public DeviceInformationService(@Nonnull PeripheralImpl peripheral) {
        this.peripheralReference = new WeakReference<>(peripheral);
    }

    /**
     * Fetches the firmware version from the remote peripheral. The fetched firmware version
     * is handled by {@link #onCharacteristicUpdated(UUID, byte[])}.
     *
     * @param force forces a reading from the peripheral even when we already have read the firmware revision
     */
    public void updateVersion(boolean force) {
        // The read is skipped when a revision is already cached, unless forced; the same rule
        // applies to serial, manufacturer and model.
        if (!(force || this.currentState.firmwareRevision == null)) {
            return;
        }

        Peripheral peripheral = this.getPeripheral();
        if (peripheral == null) {
            return;
        }

        peripheral.readCharacteristic(LeDefinedUUIDs.Characteristic.FIRMWARE_REVISION_STRING, LeDefinedUUIDs.Service.DEVICE_INFORMATION);
    }

    /**
     * Fetches the serial from the peripheral. The fetched serial is handled by
     * {@link #onCharacteristicUpdated(UUID, byte[])}.
     *
     * @param force forces a reading from the peripheral even when we already have read the serial
     */
    public void updateSerial(boolean force) {
        if (!(force || this.currentState.serial == null)) {
            return;
        }

        Peripheral peripheral = this.getPeripheral();
        if (peripheral == null) {
            return;
        }

        peripheral.readCharacteristic(LeDefinedUUIDs.Characteristic.SERIAL_NUMBER_STRING, LeDefinedUUIDs.Service.DEVICE_INFORMATION);
    }

    /**
     * Fetches manufacturer information from the peripheral. The manufacturer info is handled by
     * {@link #onCharacteristicUpdated(UUID, byte[])}.
     *
     * @param force forces a reading from the peripheral even when we already have read the manufacturer
     */
    public void updateManufacturer(boolean force) {
        if (!(force || this.currentState.manufacturer == null)) {
            return;
        }

        Peripheral peripheral = this.getPeripheral();
        if (peripheral == null) {
            return;
        }

        peripheral.readCharacteristic(LeDefinedUUIDs.Characteristic.MANUFACTURER_STRING, LeDefinedUUIDs.Service.DEVICE_INFORMATION);
    }

    /**
     * Fetches the model number from the peripheral. The model is handled by
     * {@link #onCharacteristicUpdated(UUID, byte[])}.
     *
     * @param force forces a reading from the peripheral even when we already have read the model
     */
    public void updateModel(boolean force) {
        if (!(force || this.currentState.modelNumber == null)) {
            return;
        }

        Peripheral peripheral = this.getPeripheral();
        if (peripheral == null) {
            return;
        }

        peripheral.readCharacteristic(LeDefinedUUIDs.Characteristic.MODEL_NUMBER_STRING, LeDefinedUUIDs.Service.DEVICE_INFORMATION);
    }

    @Override
    public void onReady() {
        // Only the manufacturer is read here; the model read follows from the manufacturer reply.
        // Firmware and serial are read only when requested.
        updateManufacturer(false);
    }

    @Override
    public void onDisconnected() {
        // Clearing the cache makes the next connection read every string again.
        this.currentState = new State();
    }

    @Override
    public void onCharacteristicUpdated(@Nonnull UUID characteristic, @Nonnull byte[] data) {
        PeripheralImpl peripheral = (PeripheralImpl) getPeripheral();
        if (peripheral == null) {
            return;
        }

        if (characteristic.equals(LeDefinedUUIDs.Characteristic.FIRMWARE_REVISION_STRING)) {
            // The bytes are decoded with the platform default charset and are not trimmed.
            this.currentState.firmwareRevision = new String(data);
            peripheral.setVersion(new Version(this.currentState.firmwareRevision, Version.Type.DFU_NORDIC_APPLICATION, 0));
        } else if (characteristic.equals(LeDefinedUUIDs.Characteristic.MANUFACTURER_STRING)) {
            this.currentState.manufacturer = new String(data);
            // The model is read automatically only for Tacx. A Garmin model is handled only if the
            // model is read some other way.
            if (this.currentState.manufacturer.equals(TACX)) {
                updateModel(false);
            }
        } else if (characteristic.equals(LeDefinedUUIDs.Characteristic.MODEL_NUMBER_STRING)) {
            this.currentState.modelNumber = new String(data);
            // The manufacturer can still be null when a model arrives first, for example after
            // updateModel(true); the type is then UNKNOWN.
            if ((this.currentState.manufacturer != null) && (this.currentState.manufacturer.equals(TACX) || this.currentState.manufacturer.equals(GARMIN))) {
                peripheral.setPeripheralType(PeripheralType.getByModelNumber(this.currentState.modelNumber));
            } else {
                peripheral.setPeripheralType(PeripheralType.UNKNOWN);
            }
        } else if (characteristic.equals(LeDefinedUUIDs.Characteristic.SERIAL_NUMBER_STRING)) {
            this.currentState.serial = new String(data);
            peripheral.setSerial(this.currentState.serial);
        }
    }

    @Override
    public boolean isSupported() {
        Peripheral peripheral = this.getPeripheral();
        if (peripheral == null) {
            return false;
        }

        RemoteDeviceWrapper remoteDeviceWrapper = peripheral.getRemoteDeviceWrapper();
        if (!(remoteDeviceWrapper instanceof BluetoothRemoteDeviceWrapper)) {
            return false;
        }

        // Support is decided by the MANUFACTURER_STRING characteristic under the device information
        // service.
        return ((BluetoothRemoteDeviceWrapper)remoteDeviceWrapper).hasCharacteristic(LeDefinedUUIDs.Characteristic.MANUFACTURER_STRING, LeDefinedUUIDs.Service.DEVICE_INFORMATION);
    }

    @Override
    @Nullable
    public Peripheral getPeripheral() {
        return this.peripheralReference.get();
    }
}
