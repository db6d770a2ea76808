/*
 * Simulates a trainer peripheral that runs a firmware update over a fake Bluetooth link, so update
 * code can be exercised without hardware. The outer class sets starting versions, fakes a
 * manufacturer-information message on connect, and exposes public flags that choose which failure
 * a test sees. Every characteristic write goes through the inner wrapper's mockFirmwareUpdate,
 * which is a small state machine. In boot mode a boot command switches into DFU mode and
 * reconnects. In DFU mode control writes and packet writes drive the start, size, init, upload,
 * validate and activate steps, and the device answers by pushing response bytes on the control
 * characteristic.
 */
package tacx.unified.communication.mock;

import houtbecke.rs.le.LeRemoteDevice;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.datamessages.bushido.BootloaderState;
import tacx.unified.communication.datamessages.dfu.BootToDFU;
import tacx.unified.communication.datamessages.dfu.FileSizeCollection;
import tacx.unified.communication.datamessages.dfu.FileSizeCollectionLegacy;
import tacx.unified.communication.datamessages.dfu.FirmwareType;
import tacx.unified.communication.datamessages.dfu.InitializeParameter;
import tacx.unified.communication.datamessages.dfu.Operation;
import tacx.unified.communication.datamessages.dfu.OperationStatus;
import tacx.unified.communication.datamessages.dfu.Response;
import tacx.unified.communication.datamessages.fec.FECUtil;
import tacx.unified.communication.datamessages.fec.ManufacturerInformation;
import tacx.unified.communication.firmware.NordicFirmware;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.MagnumPeripheral;
import tacx.unified.communication.peripherals.PeripheralType;

import static tacx.unified.communication.TacxUUIDs.BOOT_CHARACTERISTIC;
import static tacx.unified.communication.TacxUUIDs.BOOT_SERVICE;
import static tacx.unified.communication.TacxUUIDs.CONTROL_CHARACTERISTIC;
import static tacx.unified.communication.TacxUUIDs.DFU_SERVICE;
import static tacx.unified.communication.TacxUUIDs.FEC_BRAKE_SERVICE;
import static tacx.unified.communication.TacxUUIDs.PACKET_CHARACTERISTIC;

/**
 * Inherits the real peripheral logic and only replaces the transport, so every response reaches
 * the peripheral through the same characteristic-update path a real device would use.
 */
public class MockMagnumFirmwarePeripheral extends MagnumPeripheral {
    private final MockBluetoothDeviceWrapper mockBluetoothDeviceWrapper;

    public NordicFirmware nordicFirmware;
    /**
     * Milliseconds passed to Thread.sleep before each write is handled; zero or less skips the
     * sleep.
     */
    public int delay = 0;

    /**
     * Test switches read on every write. legacy picks which size-packet length is accepted (4
     * bytes rather than 12). The Succes flags choose success or failure responses.
     * hasCharacteristics hides every service. uploading_not_supported rejects the size packet.
     * unable_to_start rejects every control write.
     */
    public boolean legacy = false;
    public boolean validateSucces = true;
    public boolean uploadSucces = true;
    public boolean hasCharacteristics = true;
    public boolean uploading_not_supported = false;
    public boolean unable_to_start = false;
    public boolean resultCodeSucces = true;

    /**
     * Set true once an activate request arrives and cleared again by a start request, so tests can
     * check that the update was completed.
     */
    public boolean activated = false;
    /**
     * Chooses which service set hasCharacteristic reports and which branch of mockFirmwareUpdate
     * handles writes.
     */
    boolean dfuMode = false;
    Random random = new Random();

    BootloaderState.State lastState;
    /**
     * Upload progress: bytes counted since the last start request, packets counted, and the
     * receipt-notification interval set by the client.
     */
    int receievedSize = 0, packetInterval, packetCount;
    /**
     * Total bytes expected for the image. Zero means the next packet-characteristic write is read
     * as the size header, not as image data.
     */
    long applicationSize;

    @Nullable TimerTask mockUpdateTask;
    @Nullable Timer mockUpdateTimer;

    /**
     * Passes a null wrapper to the superclass, then installs the mock wrapper, so nothing that
     * needs a wrapper may run before setRemoteDeviceWrapper.
     */
    public MockMagnumFirmwarePeripheral(String name, String address) {
        super(name, address, null);

        mockBluetoothDeviceWrapper =
                new MockBluetoothDeviceWrapper(
                        new MockRemoteDevice(name,address), address);

        super.setRemoteDeviceWrapper(mockBluetoothDeviceWrapper);

        initMock();
    }

    /**
     * Reports version 1.0.0 for both the DFU application and the main application, so version
     * checks see a known starting point.
     */
    public void initMock() {
        setVersion(new Version(1,0,0, Version.Type.DFU_NORDIC_APPLICATION));
        setVersion(new Version(1,0,0, Version.Type.MAIN_APPLICATION));
    }

    @Override
    public void onConnected(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper) {
        // The superclass handles the connect first, and only then is the fake message injected, so
        // the peripheral is ready to parse it.
        super.onConnected(remoteDeviceWrapper);

        // Builds a ManufacturerInformation message with 0x59 and the model number of
        // PeripheralType.MAGNUM, wraps it with FECUtil.wrapDataMessage using 0x4E and 5, and
        // delivers it as if it had been received on FEC_RX.
        mockBluetoothDeviceWrapper.onCharacteristicUpdated(TacxUUIDs.FEC_RX,
                FECUtil.wrapDataMessage(antBytes.toAntBytes(
                        new ManufacturerInformation(
                                0x59,
                                PeripheralType.MAGNUM.modelNumber)), 0x4E, 5),
                null);
    }

    /**
     * Overrides the superclass value with a very short timeout so tests do not wait.
     */
    @Override
    public int getDFUTimeout() {
        return 1;
    }

    /**
     * Overrides the superclass value so that reboot waits stay short in tests.
     */
    @Override
    public int getRebootTimer() {
        return 1000;
    }

    /**
     * Fake transport whose writes are handled by mockFirmwareUpdate and whose replies are fed back
     * through onCharacteristicUpdated.
     */
    class MockBluetoothDeviceWrapper extends MockThreadedBluetoothDeviceWrapper {
        public MockBluetoothDeviceWrapper(LeRemoteDevice remoteDevice, String address) {
            super(remoteDevice, address);
        }

        /**
         * Set from the start request. Decides on reset whether the device leaves DFU mode; it
         * stays null until the first start request.
         */
        @Nullable FirmwareType firmwareType;

        /**
         * Two-byte results reported on the boot characteristic: RESULT_NRF after activation under
         * the name DfuNrf, RESULT_EXT after activation under any other name, RESULT_NONE after a
         * start request.
         */
        final byte[] RESULT_NRF = {2, 0}, RESULT_EXT = {1, 0}, RESULT_NONE = {0, 0};

        /**
         * True between an init-start request and the first init packet or init-complete request.
         * Whichever of those two comes first sends the one init success response.
         */
        boolean initialize = false;
        /**
         * Shared between activation, which sets it, and readCharacteristic, which reports it. It
         * keeps its value across reconnects.
         */
        byte[] result = {0, 0};

        /**
         * The characteristic UUID is ignored. The answer depends only on the service and the
         * current mode, so any characteristic of a listed service counts as present.
         */
        @Override
        public boolean hasCharacteristic(@Nonnull UUID characteristicUuid, @Nonnull UUID serviceUuid) {
            // With hasCharacteristics false, no service is reported in either mode.
            if (!hasCharacteristics) return false;

            if (dfuMode) {
                if (serviceUuid.equals(DFU_SERVICE)) return true;
            } else {
                if (serviceUuid.equals(BOOT_SERVICE)) return true;
                if (serviceUuid.equals(FEC_BRAKE_SERVICE)) return true;
            }
            return false;
        }

        /**
         * Only the control characteristic counts as subscribed, whatever the peripheral has
         * actually subscribed to.
         */
        @Override
        public boolean isSubscribed(@Nonnull UUID characteristicUuid) {
            return characteristicUuid.equals(CONTROL_CHARACTERISTIC);
        }

        /**
         * Reading the boot characteristic pushes the current result bytes as a notification. Reads
         * of any other characteristic do nothing, and every read returns true.
         */
        @Override
        public boolean readCharacteristic(@Nonnull UUID bootCharacteristic, @Nonnull UUID bootService) {
            if (bootCharacteristic.equals(BOOT_CHARACTERISTIC) &&
                    bootService.equals(BOOT_SERVICE)) {
                onCharacteristicUpdated(BOOT_CHARACTERISTIC, result, null);
            }
            return true;
        }

        /**
         * Returns false only when the optional delay sleep is interrupted; otherwise it returns
         * whatever mockFirmwareUpdate returns.
         */
        @Override
        public boolean writeDataToCharacteristic(
                @Nonnull UUID characteristicUuid, @Nonnull UUID serviceUuid, @Nonnull byte[] value) {

            try {
                return mockFirmwareUpdate(characteristicUuid, serviceUuid, value);
            } catch (InterruptedException e) {
                return false;
            }
        }

        /**
         * Replies are delivered synchronously from inside the write call, so a response can reach
         * the peripheral before this method returns. Apart from the RuntimeException for an
         * unexpected 4-byte header, the method returns true, even for writes it does not
         * recognise.
         */
        public boolean mockFirmwareUpdate(UUID characteristicUuid, UUID serviceUuid, byte[] value) throws InterruptedException {
            // The delay runs before any state changes, so an interruption leaves the state
            // untouched.
            if (delay > 0) Thread.sleep(delay);

            if (!dfuMode) {
                // Boot
                if (characteristicUuid.equals(BOOT_CHARACTERISTIC) &&
                        serviceUuid.equals(BOOT_SERVICE)) {
                    // Only writes to the boot characteristic of the boot service are handled in
                    // boot mode; any other write is ignored and still returns true.
                    BootToDFU dfu = antBytes.instanceFromAntBytes(BootToDFU.class, value);

                    // 170: DFU on the Nordic chip
                    if (dfu.deviceType == 170) {
                        // Entering DFU mode renames the device and cycles the connection, so the
                        // peripheral sees a fresh connection that offers the DFU service instead
                        // of the boot and brake services.
                        dfuMode = true;
                        setName("DfuNrf");
                        onDisconnected();
                        onConnected();
                    }
                    // 171: DFU on the external chip
                    if (dfu.deviceType == 171) {
                        dfuMode = true;
                        setName("DfuExt");
                        onDisconnected();
                        onConnected();
                    }

                    // 172: reboot into the application
                    if (dfu.deviceType == 172) {
                        // Reconnects without changing mode or name. Device types other than 170,
                        // 171 and 172 cause no change.
                        onDisconnected();
                        onConnected();
                    }
                }
            } else {
                // DFU
                if (characteristicUuid.equals(CONTROL_CHARACTERISTIC) && serviceUuid.equals(DFU_SERVICE)) {
                    // When unable_to_start is set, every control write gets a CRC-error response
                    // to the start request, whatever operation it carried.
                    if (unable_to_start) {
                        onCharacteristicUpdated(CONTROL_CHARACTERISTIC,
                                antBytes.toAntBytes(
                                        new Response(
                                                Operation.DFU_RESPONSE_CODE,
                                                Operation.DFU_START_REQUEST,
                                                OperationStatus.DFU_CRC_ERROR_RESPONSE)), null);
                        return true;
                    }
                    // Operations without a case fall out of the switch and reach the final return
                    // true with no response.
                    switch (Operation.getOperation(value[0])) {
                        case DFU_ACTIVATE_AND_RESET_REQUEST:
                            // If resultCodeSucces is false, result is left as it was, which is
                            // RESULT_NONE after a start request, so a later boot read reports no
                            // result.
                            activated = true;

                            if (resultCodeSucces) {
                                if (getName().equals("DfuNrf")) result = RESULT_NRF;
                                else result = RESULT_EXT;
                            }
                            // falls through to the reset
                        case DFU_RESET_SYSTEM:
                            // Only an application-type image leaves DFU mode and restores the
                            // application name. Other firmware types, or no start request at all,
                            // reconnect while still in DFU mode.
                            if (firmwareType != null && firmwareType.equals(FirmwareType.DFU_FIRMWARE_TYPE_APPLICATION)) {
                                dfuMode = false;
                                setName("Tacx Magnum 123");
                            }

                            onDisconnected();
                            onConnected();

                            return true;
                        // Resets all upload state, so a new start request restarts the upload.
                        // applicationSize 0 makes the next packet a size header again.
                        case DFU_START_REQUEST:
                            firmwareType = FirmwareType.getFirmwareType(value[1]);

                            // packetInterval is not reset here; an interval set before the start
                            // request still applies.
                            receievedSize = 0;
                            packetCount = 0;
                            activated = false;

                            applicationSize = 0;
                            result = RESULT_NONE;

                            return true;
                        // Accepted without any response; completion is reported later from the
                        // packet path once every byte has arrived.
                        case DFU_RECEIVE_FIRMWARE_IMAGE_REQUEST:
                            return true;
                        case DFU_INITIALIZE_PARAMETERS_REQUEST:
                            // An init-complete request sends success only while initialize is
                            // still true. If an init packet already sent the response, the request
                            // is silently accepted.
                            if (value[1] == InitializeParameter.DFU_INIT_START.byteValue()) {
                                initialize = true;
                            } else if (value[1] == InitializeParameter.DFU_INIT_COMPLETE.byteValue() && initialize) {
                                initialize = false;
                                onCharacteristicUpdated(CONTROL_CHARACTERISTIC, antBytes.toAntBytes(
                                        new Response(
                                                Operation.DFU_RESPONSE_CODE,
                                                Operation.DFU_INITIALIZE_PARAMETERS_REQUEST,
                                                OperationStatus.DFU_OPERATION_SUCCESSFUL_RESPONSE)), null);
                            }
                            return true;
                        // Applies to the packets that follow. The interval is taken from a single
                        // signed byte, and zero turns notifications off.
                        case DFU_PACKET_RECEIPT_NOTIFICATION_REQUEST:
                            packetInterval = value[1];
                            return true;
                        // Answers immediately from validateSucces; the received bytes are not
                        // checked.
                        case DFU_VALIDATE_FIRMWARE_REQUEST:
                            if (validateSucces) {
                                onCharacteristicUpdated(CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(
                                        Operation.DFU_RESPONSE_CODE,
                                        Operation.DFU_VALIDATE_FIRMWARE_REQUEST,
                                        OperationStatus.DFU_OPERATION_SUCCESSFUL_RESPONSE)), null);

                            } else {
                                onCharacteristicUpdated(CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(
                                        Operation.DFU_RESPONSE_CODE,
                                        Operation.DFU_VALIDATE_FIRMWARE_REQUEST,
                                        OperationStatus.DFU_OPERATION_FAILED_RESPONSE)), null);
                            }
                            return true;
                    }
                }
                // DFU PACKET CHARACTERISTIC
                else {
                    if (characteristicUuid.equals(PACKET_CHARACTERISTIC) && serviceUuid.equals(DFU_SERVICE)) {
                        // The first packet after an init-start request is taken as init data. It
                        // is answered at once and not counted toward the image.
                        if (initialize) {
                            onCharacteristicUpdated(CONTROL_CHARACTERISTIC, antBytes.toAntBytes(
                                    new Response(
                                            Operation.DFU_RESPONSE_CODE,
                                            Operation.DFU_INITIALIZE_PARAMETERS_REQUEST,
                                            OperationStatus.DFU_OPERATION_SUCCESSFUL_RESPONSE)), null);
                            initialize = false;
                            return true;
                        }
                        // The header length selects the format: 12 bytes are read as
                        // FileSizeCollection, 4 bytes as FileSizeCollectionLegacy. Headers of
                        // other lengths are ignored, and applicationSize stays zero.
                        if (applicationSize == 0) {

                            if (value.length == 12) {

                                if (uploading_not_supported) {
                                    onCharacteristicUpdated(CONTROL_CHARACTERISTIC, antBytes.toAntBytes(
                                            new Response(
                                                    Operation.DFU_RESPONSE_CODE,
                                                    Operation.DFU_START_REQUEST,
                                                    OperationStatus.DFU_OPERATION_NOT_SUPPORTED_RESPONSE)), null);
                                    return true;
                                }

                                // In legacy mode a 12-byte header is refused and applicationSize
                                // stays zero, so the client must resend a 4-byte header.
                                if (legacy) {
                                    onCharacteristicUpdated(CONTROL_CHARACTERISTIC, antBytes.toAntBytes(
                                            new Response(
                                                    Operation.DFU_RESPONSE_CODE,
                                                    Operation.DFU_START_REQUEST,
                                                    OperationStatus.DFU_OPERATION_NOT_SUPPORTED_RESPONSE)), null);
                                } else {
                                    FileSizeCollection fileSizeCollection = antBytes.instanceFromAntBytes(
                                            FileSizeCollection.class,
                                            value);

                                    // If both the application and bootloader sizes are zero,
                                    // applicationSize stays zero and the next packet is again read
                                    // as a header.
                                    applicationSize = fileSizeCollection.application;

                                    /**
                                     * Firmware without app, finish boot instead.
                                     */
                                    if(applicationSize == 0) applicationSize = fileSizeCollection.bootloader;

                                    onCharacteristicUpdated(CONTROL_CHARACTERISTIC, antBytes.toAntBytes(
                                            new Response(
                                                    Operation.DFU_RESPONSE_CODE,
                                                    Operation.DFU_START_REQUEST,
                                                    OperationStatus.DFU_OPERATION_SUCCESSFUL_RESPONSE)), null);
                                }
                            }

                            else if (value.length == 4) {
                                if (uploading_not_supported) {
                                    onCharacteristicUpdated(CONTROL_CHARACTERISTIC, antBytes.toAntBytes(
                                            new Response(
                                                    Operation.DFU_RESPONSE_CODE,
                                                    Operation.DFU_START_REQUEST,
                                                    OperationStatus.DFU_OPERATION_NOT_SUPPORTED_RESPONSE)), null);
                                    return true;
                                }
                                else if (legacy) {
                                    // A 4-byte header is accepted only in legacy mode.
                                    FileSizeCollectionLegacy fileSizeCollection = antBytes.instanceFromAntBytes(
                                            FileSizeCollectionLegacy.class,
                                            value);

                                    applicationSize = fileSizeCollection.size;
                                    onCharacteristicUpdated(CONTROL_CHARACTERISTIC, antBytes.toAntBytes(
                                            new Response(
                                                    Operation.DFU_RESPONSE_CODE,
                                                    Operation.DFU_START_REQUEST,
                                                    OperationStatus.DFU_OPERATION_SUCCESSFUL_RESPONSE)), null);
                                }
                                else {
                                    // A 4-byte header outside legacy mode throws, and the
                                    // exception propagates out of writeDataToCharacteristic.
                                    throw new RuntimeException();
                                }
                            }
                        }
                        else {
                            // Example: with applicationSize 40 and 20-byte packets, the second
                            // packet brings receievedSize to 40 and triggers the completion
                            // response.
                            receievedSize += value.length;
                            packetCount++;
                            // Completion needs an exact match. If the total skips past
                            // applicationSize, no completion response is ever sent.
                            if (receievedSize == applicationSize) {
                                if (uploadSucces) {
                                    onCharacteristicUpdated(CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(
                                            Operation.DFU_RESPONSE_CODE,
                                            Operation.DFU_RECEIVE_FIRMWARE_IMAGE_REQUEST,
                                            OperationStatus.DFU_OPERATION_SUCCESSFUL_RESPONSE)), null);
                                } else {
                                    onCharacteristicUpdated(CONTROL_CHARACTERISTIC, antBytes.toAntBytes(
                                            new Response(
                                                    Operation.DFU_RESPONSE_CODE,
                                                    Operation.DFU_RECEIVE_FIRMWARE_IMAGE_REQUEST,
                                                    OperationStatus.DFU_OPERATION_FAILED_RESPONSE)),
                                            null
                                    );
                                }
                            }

                            // The interval of zero is checked first so the modulo never divides by
                            // zero. With an interval of 10, packets 10, 20, 30 and so on each
                            // trigger a receipt notification, sent after any completion response
                            // for the same packet.
                            if (packetInterval != 0 && packetCount % packetInterval == 0) {
                                onCharacteristicUpdated(CONTROL_CHARACTERISTIC,
                                        antBytes.toAntBytes(
                                                new Response(
                                                        Operation.DFU_PACKET_RECEIPT_NOTIFICATION_RESPONSE)),
                                        null);
                            }
                        }
                    }
                }
            }
            // Writes to characteristics or services the current mode does not handle end here too,
            // as success with no response.
            return true;
        }
    }
}
