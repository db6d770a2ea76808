/*
 * Simulates a device in secure bootloader mode that takes a firmware update over the secure DFU
 * control-point and packet characteristics. Control-point writes are decoded into message objects
 * and answered with notifications, while packet writes collect bytes into the current object.
 * Executed init and data objects are appended to two separate buffers, and each checksum covers
 * the buffer for the selected type plus the current object. Tests can set a write delay, object
 * sizes, forced checksum errors and whether the characteristics exist. After the last data object,
 * the mock disconnects and connects the optional application peripheral.
 */
package tacx.unified.communication.mock;

import houtbecke.rs.le.LeRemoteDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.zip.CRC32;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.datamessages.bushido.BootloaderState;
import tacx.unified.communication.datamessages.dfu.CreateObject;
import tacx.unified.communication.datamessages.dfu.Execute;
import tacx.unified.communication.datamessages.dfu.ObjectChecksum;
import tacx.unified.communication.datamessages.dfu.ObjectInfo;
import tacx.unified.communication.datamessages.dfu.RequestChecksum;
import tacx.unified.communication.datamessages.dfu.SecurePacketNotification;
import tacx.unified.communication.datamessages.dfu.SecureResponse;
import tacx.unified.communication.datamessages.dfu.SelectObject;
import tacx.unified.communication.firmware.NordicFirmware;
import tacx.unified.communication.peripherals.SecureBootPeripheral;

import static tacx.unified.communication.TacxUUIDs.SECURE_BOOT_SERVICE;
import static tacx.unified.communication.TacxUUIDs.SECURE_DFU_CONTROL_POINT_CHARACTERISTIC;
import static tacx.unified.communication.TacxUUIDs.SECURE_DFU_PACKET_CHARACTERISTIC;

public class MockSecureFirmwarePeripheral extends SecureBootPeripheral {
    /**
     * Bytes of all executed data objects, in order; checksums for data objects start from these
     * bytes.
     */
    private final ArrayList<Byte> firmwareData;
    /**
     * Bytes of all executed init objects; checksums for init objects start from these bytes.
     */
    private final ArrayList<Byte> init;
    @Nullable
    public NordicFirmware nordicFirmware;
    /**
     * Connected once the last data object is executed, so tests can watch the device come back as
     * an application.
     */
    @Nullable
    public MockSecureFirmwareApplicationPeripheral peripheral;
    @Nullable
    BootloaderState.State lastState;
    public int delay = 0; // Delay before handling each write in milliseconds
    public int crcFailureInit = 0; // The number of added checksum errors for the init object
    public int crcFailureData = 0; // The number of added checksum errors for the data objects
    public int maxSizeInit = 256; // The number of bytes of a init object, the size of the last object might be lower than this value
    public int maxSizeData = 4096; // The number of bytes of a firmware object, the size of the last object might be lower than this value
    public boolean hasCharacteristics = true; // Defines if characteristics are supported after connection.
    /**
     * Set to 1 by CreateObject when the new object gets a forced checksum error, otherwise 0; it
     * is added to the CRC value in sendChecksum.
     */
    int CRCerror = 0;
    private final int receivedSize = 0;
    /**
     * Packets written since the last CreateObject; it drives the automatic checksum.
     */
    private int packetCount;
    private int type = 0; // objecttype that is selected (1 = init, 2 = data)
    /**
     * Zero, the start value, means packet writes never send a checksum.
     */
    private int packetInterval; // how many packets of data before a checksum is sent
    /**
     * Bytes of the object being built; replaced on CreateObject and copied into init or
     * firmwareData on Execute.
     */
    private ArrayList<Byte> objectData = new ArrayList<>();

    public MockSecureFirmwarePeripheral(final String name, final String address) {
        super(name, address, null);
        firmwareData = new ArrayList<>();
        init = new ArrayList<>();
        // The wrapper overrides writeDataToCharacteristic, so every write lands in
        // mockFirmwareUpdate.
        final MockBluetoothDeviceWrapper deviceWrapper = new MockBluetoothDeviceWrapper(new MockRemoteDevice(name, address),
                address
        );
        setRemoteDeviceWrapper(deviceWrapper);
        // Registering these types lets fromAntBytes turn control-point writes into the message
        // objects tested in mockFirmwareUpdate.
        antBytes.register(SecurePacketNotification.class);
        antBytes.register(SelectObject.class);
        antBytes.register(CreateObject.class);
        antBytes.register(RequestChecksum.class);
        antBytes.register(Execute.class);
    }

    /**
     * Starts the mock connection through this peripheral's own wrapper; does nothing when no
     * wrapper is set.
     */
    public void onConnected() {
        MockBluetoothDeviceWrapper deviceWrapper = (MockBluetoothDeviceWrapper) getRemoteDeviceWrapper();
        if (deviceWrapper != null) {
            deviceWrapper.onConnected();
        }
    }

    @Override
    public void onConnected(@Nonnull final RemoteDeviceWrapper remoteDeviceWrapper) {
        super.onConnected(remoteDeviceWrapper);
    }

    /**
     * Plays the bootloader side: it answers writes by posting notifications through
     * onCharacteristicUpdated, which the parent wrapper delivers on its callback thread.
     */
    class MockBluetoothDeviceWrapper extends MockThreadedBluetoothDeviceWrapper {

        boolean initialize = false;

        public MockBluetoothDeviceWrapper(final LeRemoteDevice leRemoteDevice, final String hardwareId) {
            super(leRemoteDevice, hardwareId);
        }

        @Override
        public boolean hasCharacteristic(@Nonnull final UUID characteristic, @Nonnull final UUID service) {
            // With hasCharacteristics false, every lookup fails, so the peer sees a device without
            // the DFU characteristics.
            if (!hasCharacteristics) return false;
            return (service.equals(SECURE_BOOT_SERVICE) &&
                    (characteristic.equals(SECURE_DFU_CONTROL_POINT_CHARACTERISTIC) ||
                            characteristic.equals(SECURE_DFU_PACKET_CHARACTERISTIC)));
        }

        @Override
        public boolean isSubscribed(@Nonnull final UUID characteristic) {
            // Only the control point reports a subscription; it is also the only characteristic
            // this mock notifies on.
            return characteristic.equals(SECURE_DFU_CONTROL_POINT_CHARACTERISTIC);
        }

        @Override
        public boolean writeDataToCharacteristic(@Nonnull UUID characteristicUuid, @Nonnull UUID serviceUuid, @Nonnull byte[] value) {
            // An interrupted delay sleep makes the write report failure instead of throwing.
            try {
                return mockFirmwareUpdate(characteristicUuid, serviceUuid, value);
            } catch (InterruptedException e) {
                return false;
            }
        }

        /**
         * Handles one write and returns true unless the delay sleep is interrupted; writes to any
         * other characteristic or service are accepted and ignored.
         */
        public boolean mockFirmwareUpdate(final UUID characteristicUuid, UUID serviceUuid, final byte[] message) throws InterruptedException {
            if (delay > 0)
                Thread.sleep(delay);

            if (characteristicUuid.equals(SECURE_DFU_CONTROL_POINT_CHARACTERISTIC) && serviceUuid.equals(SECURE_BOOT_SERVICE)) {
                final Object data = antBytes.fromAntBytes(message);
                if (data instanceof SecurePacketNotification) {
                    final SecurePacketNotification packetNotification = (SecurePacketNotification) data;
                    packetInterval = packetNotification.packetInterval;
                    onCharacteristicUpdated(SECURE_DFU_CONTROL_POINT_CHARACTERISTIC, antBytes.toAntBytes(new SecureResponse(0x60, 0x02, 0x01), 3), null);
                } else if (data instanceof SelectObject) {
                    final SelectObject selectObject = ((SelectObject) data);
                    // The reply carries the maximum object size for the type, with the other two
                    // fields zero; a type other than 1 or 2 gets no reply.
                    type = selectObject.type;
                    if (type == 1)
                        onCharacteristicUpdated(SECURE_DFU_CONTROL_POINT_CHARACTERISTIC, antBytes.toAntBytes(new ObjectInfo(maxSizeInit, 0, 0), 16), null);
                    else if (type == 2)
                        onCharacteristicUpdated(SECURE_DFU_CONTROL_POINT_CHARACTERISTIC, antBytes.toAntBytes(new ObjectInfo(maxSizeData, 0, 0), 16), null);
                } else if (data instanceof CreateObject) {
                    final CreateObject createObject = ((CreateObject) data);
                    type = createObject.type;
                    // A new object starts empty with its packet count at zero, so a checksum taken
                    // right after creation covers only the earlier executed objects.
                    objectData = new ArrayList<>();
                    packetCount = 0;
                    // Each CreateObject uses up one forced error for its type. With crcFailureData
                    // = 2, the first two data objects get a checksum one higher than the real CRC,
                    // and later ones get the real value.
                    if (type == 1 && crcFailureInit > 0) {
                        crcFailureInit--;
                        CRCerror = 1;
                    } else if (type == 2 && crcFailureData > 0) {
                        crcFailureData--;
                        CRCerror = 1;
                    } else {
                        CRCerror = 0;
                    }
                    onCharacteristicUpdated(SECURE_DFU_CONTROL_POINT_CHARACTERISTIC, antBytes.toAntBytes(new SecureResponse(0x60, 0x01, 0x01), 3), null);
                } else if (data instanceof RequestChecksum) {
                    sendChecksum();
                } else if (data instanceof Execute) {
                    // The reply is queued before the bytes are stored; it is delivered on the
                    // callback thread.
                    onCharacteristicUpdated(SECURE_DFU_CONTROL_POINT_CHARACTERISTIC, antBytes.toAntBytes(new SecureResponse(0x60, 0x04, 0x01), 3), null);
                    if (type == 1)
                        MockSecureFirmwarePeripheral.this.init.addAll(objectData);
                    else if (type == 2) {
                        firmwareData.addAll(objectData);
                        // Only an object shorter than maxSizeData ends the update. With
                        // maxSizeData 4096, a 10000-byte image executes as 4096, 4096 and 1808
                        // bytes, and the third triggers the disconnect. An object of exactly
                        // maxSizeData bytes is never taken as the last one.
                        if (objectData.size() != maxSizeData) { //last part of the data
                            onDisconnected();
                            if (peripheral != null) {
                                peripheral.onConnected();
                            }
                        }
                    }
                }
            } else if (characteristicUuid.equals(SECURE_DFU_PACKET_CHARACTERISTIC) && serviceUuid.equals(SECURE_BOOT_SERVICE)) {
                // Packet bytes go to the current object whatever type was selected.
                objectData.addAll(toByteArrayList(message));
                packetCount++;
                // With packetInterval 10, checksums go out after packets 10, 20 and so on of the
                // current object.
                if (packetInterval != 0 && packetCount % packetInterval == 0) {
                    sendChecksum();
                }
            }
            return true;
        }

        private byte[] toByteArray(List<Byte> arrayList) {
            final byte[] ret = new byte[arrayList.size()];
            for (int i = 0; i < ret.length; i++) {
                ret[i] = arrayList.get(i);
            }
            return ret;
        }

        private ArrayList<Byte> toByteArrayList(byte[] arrayData) {
            final ArrayList<Byte> ret = new ArrayList<>();
            for (int i = 0; i < arrayData.length; i++) {
                ret.add(arrayData[i]);
            }
            return ret;
        }

        /**
         * Size and CRC-32 cover all executed objects of the selected type followed by the current
         * object. For example, two executed 4096-byte data objects plus 100 pending bytes give
         * size 8292. With no type selected, only the current object counts.
         */
        private void sendChecksum() {
            CRC32 crc32 = new CRC32();
            int size = 0;
            if (type == 1) {
                crc32.update(toByteArray(init));
                size += init.size();
            } else if (type == 2) {
                crc32.update(toByteArray(firmwareData));
                size += firmwareData.size();
            }
            size += objectData.size();
            crc32.update(toByteArray(objectData));

            // Adding CRCerror before the cast makes a forced error differ from the real CRC-32; a
            // CRC of 0xFFFFFFFF plus 1 wraps to 0 after the cast to int.
            long errorValue = crc32.getValue() + CRCerror;
            onCharacteristicUpdated(SECURE_DFU_CONTROL_POINT_CHARACTERISTIC, antBytes.toAntBytes(new ObjectChecksum(size, (int) errorValue), 3 + 9), null);
        }

    }
}
