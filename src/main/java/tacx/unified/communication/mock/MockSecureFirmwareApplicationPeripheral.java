/*
 * A PeripheralImpl that reports itself as a NEO_SMART_BIKE in application mode supporting secure
 * firmware update, with fixed DFU settings and an accessor that reports itself invalid. Its
 * constructor installs a MockBluetoothDeviceWrapper over a MockRemoteDevice with the same ID and
 * name; that wrapper claims the secure boot characteristic exists and is subscribed, and reads
 * writes to it as secure boot commands. A SET_ADVERTISEMENT_NAME command renames the linked
 * peripheral field, and ENTER_DFU_MODE disconnects this wrapper and then connects that linked
 * peripheral, so the device appears to switch to its DFU form.
 */
package tacx.unified.communication.mock;

import houtbecke.rs.le.LeRemoteDevice;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.datamessages.dfu.SecureBootOperation;
import tacx.unified.communication.firmware.DFUPeripheral;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralImpl;
import tacx.unified.communication.peripherals.PeripheralType;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.data.device.repository.DeviceDataRepository;

public class MockSecureFirmwareApplicationPeripheral
        extends PeripheralImpl
        implements
        DFUPeripheral {

    /**
     * Setting this false makes hasCharacteristic answer false for everything, so the secure boot
     * characteristic looks absent.
     */
    public boolean hasCharacteristics = true;

    @Nullable
    public MockSecureFirmwarePeripheral peripheral;

    public MockSecureFirmwareApplicationPeripheral(@Nonnull String remoteID, @Nonnull String name, @Nullable DeviceDataRepository deviceDataRepository) {
        super(remoteID, name, deviceDataRepository);

        // The remote ID doubles as the mock device's address.
        super.setRemoteDeviceWrapper(new MockBluetoothDeviceWrapper(new MockRemoteDevice(remoteID, name), name));
    }

    @Override
    public int getDFUTimeout() {
        return 0;
    }

    @Override
    public int getDFUPacketSize() {
        return 20;
    }

    @Override
    public int getDFUPacketInterval() {
        return 10;
    }

    @Override
    public boolean inDFUMode() {
        return false;
    }

    @Override
    public int getRebootTimer() {
        return 1000;
    }

    @Nonnull
    @Override
    public PeripheralType getPeripheralType() {
        return PeripheralType.NEO_SMART_BIKE;
    }

    @Nullable
    @Override
    protected Accessor createAccessor() {
        // This accessor is not valid, has no capability of any kind, and its getPeripheral returns
        // null.
        return new Accessor() {
            @Nullable
            @Override
            public Peripheral getPeripheral() {
                return null;
            }

            @Override
            public void resetToFactoryDefault() {

            }

            @Override
            public void release() {

            }

            @Override
            public boolean isValid() {
                return false;
            }

            @Override
            public boolean hasCapability(@Nonnull Capability capabilities) {
                return false;
            }
        };
    }

    @Nullable
    @Override
    public String defaultBrandName() {
        return null;
    }

    @Nullable
    @Override
    public String defaultProductName() {
        return null;
    }

    @Nullable
    @Override
    public Integer getWirelessID() {
        return 1;
    }

    public void onConnected() {
        // Casts the current wrapper, so it throws ClassCastException if setRemoteDeviceWrapper
        // later installed another type; a null wrapper makes it do nothing.
        MockBluetoothDeviceWrapper wrapper = (MockBluetoothDeviceWrapper) getRemoteDeviceWrapper();
        if (wrapper != null) {
            wrapper.onConnected();
        }
    }

    @Override
    public void onConnected(@Nonnull RemoteDeviceWrapper deviceWrapper) {
        super.onConnected(deviceWrapper);
    }

    class MockBluetoothDeviceWrapper extends MockThreadedBluetoothDeviceWrapper {

        public MockBluetoothDeviceWrapper(LeRemoteDevice device, String name) {
            super(device, name);
        }

        @Override
        public boolean isSubscribed(@Nonnull UUID characteristicUUID) {
            // True only for the secure boot characteristic, whether or not a subscription was
            // asked for.
            return characteristicUUID.equals(TacxUUIDs.SECURE_BOOT_CHARACTERISTIC);
        }

        @Override
        public boolean hasCharacteristic(@Nonnull UUID characteristicUUID, @Nonnull UUID serviceUUID) {
            if (!MockSecureFirmwareApplicationPeripheral.this.hasCharacteristics) {
                return false;
            }
            if (serviceUUID.equals(TacxUUIDs.SECURE_BOOT_SERVICE) && characteristicUUID.equals(TacxUUIDs.SECURE_BOOT_CHARACTERISTIC)) {
                return true;
            }
            return false;
        }

        @Override
        public boolean writeDataToCharacteristic(@Nonnull UUID characteristicUUID, @Nonnull UUID serviceUUID, @Nonnull byte[] data) {
            // An interrupt during handling gives false; every other write returns true, including
            // writes to other characteristics, which are ignored.
            try {
                return mockFirmwareUpdate(characteristicUUID, serviceUUID, data);
            } catch (InterruptedException e) {
                return false;
            }
        }

        public boolean mockFirmwareUpdate(UUID characteristic, UUID service, byte[] bytes) throws InterruptedException {
            if (characteristic.equals(TacxUUIDs.SECURE_BOOT_CHARACTERISTIC) && service.equals(TacxUUIDs.SECURE_BOOT_SERVICE)) {
                // The first byte is the operation code, so an empty array throws
                // ArrayIndexOutOfBoundsException here.
                SecureBootOperation op = SecureBootOperation.getOperation(bytes[0]);
                if (op.equals(SecureBootOperation.SET_ADVERTISEMENT_NAME)) {

                    // Example: bytes {op, 'N', 'E', 'O'} give a three-byte name, decoded with the
                    // platform default charset as "NEO".
                    byte[] name = new byte[bytes.length - 1];
                    System.arraycopy(bytes, 1, name, 0, name.length);

                    if (MockSecureFirmwareApplicationPeripheral.this.peripheral != null) {
                        //Set advertisement name in peripheral
                        MockSecureFirmwareApplicationPeripheral.this.peripheral.setName(new String(name));
                    }
                }
                if (op.equals(SecureBootOperation.ENTER_DFU_MODE)) {
                    // The disconnect is reported on this wrapper before the linked peripheral
                    // connects, so observers see the old device leave first.
                    onDisconnected();

                    if (MockSecureFirmwareApplicationPeripheral.this.peripheral != null) {
                        MockSecureFirmwareApplicationPeripheral.this.peripheral.onConnected();
                    }
                }
            }

            return true;
        }
    }
}
