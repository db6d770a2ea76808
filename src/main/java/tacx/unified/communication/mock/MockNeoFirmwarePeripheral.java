/*
 * Simulates a Neo trainer for firmware-update tests: a subclass of the FEC peripheral whose
 * Bluetooth wrapper answers writes itself rather than passing them to a device. The outer class
 * seeds versions, pushes manufacturer information on connect and can inject random trainer errors
 * on a timer. The inner wrapper runs a small state machine. A boot-characteristic write switches
 * into DFU mode and reconnects. After that, control writes and packet writes drive size
 * negotiation, upload counting, validation and reset, and each answer arrives as a notification on
 * the control characteristic. Public flags, set before or during a run, choose which success or
 * failure responses it produces.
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
import tacx.unified.communication.datamessages.bushido.ProgramData;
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
import tacx.unified.communication.datamessages.fec.specific.neo.NeoError;
import tacx.unified.communication.firmware.NordicFirmware;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.NeoFECPeripheral;
import tacx.unified.communication.peripherals.PeripheralType;

public class MockNeoFirmwarePeripheral extends NeoFECPeripheral {
    private final MockBluetoothDeviceWrapper mockBluetoothDeviceWrapper;
    Timer mockUpdateTimer;
    TimerTask mockUpdateTask;
    /**
     * When true, the upload expects a single 4-byte size header and refuses the 12-byte one; when
     * false, a 12-byte header is accepted and a 4-byte one throws.
     */
    public boolean legacy = false;
    public @Nullable NordicFirmware nordicFirmware;
    /**
     * Milliseconds slept at the start of every write; 0 or less skips the sleep.
     */
    public int delay = 0;
    /**
     * Chooses whether a validate request is answered with success or failure.
     */
    public boolean validateSucces = true;
    /**
     * Chooses whether a completed image upload is answered with success or failure.
     */
    public boolean uploadSucces = true;
    /**
     * False makes every characteristic lookup report absent, whatever the mode.
     */
    public boolean hasCharacteristics = true;
    /**
     * When true, any size header is rejected with a not-supported response, checked before the
     * legacy flag.
     */
    public boolean uploading_not_supported = false;
    /**
     * When true, every control write in DFU mode gets a CRC-error response to the start request
     * and nothing else is processed.
     */
    public boolean unable_to_start = false;
    /**
     * Set by an activate-and-reset request and cleared by a start request; not read within this
     * class.
     */
    public boolean activated = false;
    /**
     * Selects which service the wrapper exposes and which branch of the write handler runs; it
     * starts false, so the boot service is seen first.
     */
    boolean dfuMode = false;
    ProgramData programData;
    /**
     * Bytes of image data counted since the last start request, compared with applicationSize for
     * an exact match.
     */
    int receievedSize = 0;
    /**
     * Receipt-notification period, taken from the second byte of the control request.
     */
    int packetInterval;
    /**
     * Expected image size; 0 means the next packet write is read as a size header rather than as
     * image data.
     */
    long applicationSize;
    int packetCount;
    Random random = new Random();
    @Nullable BootloaderState.State lastState;

    private final static String NAME = "Garmin Neo 2T 1";
    private final static String ADDRESS = " 1";

    /**
     * The mock wrapper is installed right after the super call, so the peripheral's device traffic
     * goes through the wrapper below; initMock runs last to seed the versions.
     */
    public MockNeoFirmwarePeripheral(@Nonnull String address, @Nonnull String name) {
        super(address, name, null);
        mockBluetoothDeviceWrapper = new MockBluetoothDeviceWrapper(new MockRemoteDevice(address, name), name);
        setRemoteDeviceWrapper(mockBluetoothDeviceWrapper);
        initMock();
    }

    public static MockNeoFirmwarePeripheral create() {
        return new MockNeoFirmwarePeripheral(ADDRESS, NAME);
    }


    /**
     * Runs randomError once a second, starting one second from now, on a new Timer thread; each
     * call starts a new timer and overwrites the stored references.
     */
    public void startRandomError() {
        mockUpdateTask = new TimerTask() {
            @Override
            public void run() {
                randomError();
            }
        };
        mockUpdateTimer = new Timer();
        mockUpdateTimer.schedule(mockUpdateTask, 1000, 1000);
    }


    public void randomError() {
        // Cancels the repeating timer once the peripheral is no longer selected, so errors only
        // arrive while it is selected.
        if (!this.isSelected()) {
            mockUpdateTimer.cancel();
            return;
        }
        // Yields 0 to 15. Values without a case leave every flag false, and that empty error is
        // still sent.
        int errorType = random.nextInt(16);
        NeoError error = new NeoError();
        switch (errorType) {
            case 1:
                error.systemAlertErrorVBusHighOffline = true;
                break;
            case 2:
                error.systemAlertErrorTHeatsinkMax = true;
                break;
            case 3:
                error.systemAlertErrorTHeatsinkMin = true;
                break;
            case 4:
                error.systemAlertErrorTLoadMax = true;
                break;
            case 5:
                error.systemAlertErrorTLoadMin = true;
                break;
            case 6:
                error.systemAlertErrorTMotorMax = true;
                break;
            case 8:
                error.systemAlertErrorTMotorMin = true;
                break;
            case 9:
                error.systemAlertErrorCtrl = true;
                break;
            case 10:
                error.systemAlertErrorMaxBrakeEnergy = true;
                break;
            case 11:
                error.systemAlertWarningTHeatsinkHigh = true;
                break;
            case 12:
                error.systemAlertWarningTLoadHigh = true;
                break;
            case 13:
                error.systemAlertWarningTMotorHigh = true;
                break;
            case 14:
                error.systemAlertWarningFanDriver = true;
                break;
            case 15:
                error.systemAlertWarningExtFlashRead = true;
                break;
        }
        // Feeds the encoded error through the normal ANT receive path with a throwaway wrapper, so
        // it is parsed like a trainer message. Example: a draw of 2 sets only the heatsink-maximum
        // alert flag.
        onAntRxReceived(new MockRemoteDeviceWrapper(), antBytes.toAntBytes(error), getDeviceType());
    }

    public void initMock() {
        // Reports version 1.0.0 for the bootloader, the application and the DSP application.
        setVersion(new Version(1,0,0, Version.Type.DFU_NORDIC_BOOTLOADER));
        setVersion(new Version(1,0,0, Version.Type.DFU_NORDIC_APPLICATION));
        setVersion(new Version(1,0,0, Version.Type.DFU_DSP_APPLICATION));
    }

    @Override
    public void onConnected(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper) {
        super.onConnected(remoteDeviceWrapper);
        // After the base connect logic, pushes a manufacturer-information page onto the FEC
        // receive characteristic as if the trainer had notified it, wrapped as a data message
        // first.
        mockBluetoothDeviceWrapper.onCharacteristicUpdated(TacxUUIDs.FEC_RX, FECUtil.wrapDataMessage(antBytes.toAntBytes(new ManufacturerInformation(89, PeripheralType.NEO.modelNumber)), 78, 5),null);
    }

    @Override
    public int getDFUTimeout() {
        return 1;
    }

    @Override
    public int getRebootTimer() {
        return 1000;
    }

    @Override
    public boolean isSticky() {
        return true;
    }

    /**
     * Reads and writes the outer peripheral's flags and counters directly, so state set on the
     * peripheral changes how the next write is answered.
     */
    class MockBluetoothDeviceWrapper extends MockThreadedBluetoothDeviceWrapper {
        /**
         * Set by an init-start request and cleared by the next packet write or by an init-complete
         * request, whichever comes first; the one that clears it sends the single init success
         * response.
         */
        boolean initialize = false;
        /**
         * Set by each start request from its second byte; a reset checks it to decide whether to
         * leave DFU mode.
         */
        FirmwareType firmwareType;

        public MockBluetoothDeviceWrapper(LeRemoteDevice device, String name) {
            super(device, name);
        }

        @Override
        public boolean hasCharacteristic(@Nonnull UUID characteristicUuid, @Nonnull UUID serviceUuid) {
            if (!hasCharacteristics) return false;

            // The characteristic UUID is ignored: any characteristic is reported present on the
            // DFU service in DFU mode and on the boot service otherwise.
            if (dfuMode)
                return serviceUuid.equals(TacxUUIDs.DFU_SERVICE);
            else
                return serviceUuid.equals(TacxUUIDs.BOOT_SERVICE);
        }

        @Override
        public boolean isSubscribed(@Nonnull UUID characteristicUuid) {
            // Only the control characteristic counts as subscribed, in either mode.
            return characteristicUuid.equals(TacxUUIDs.CONTROL_CHARACTERISTIC);
        }

        @Override
        public boolean writeDataToCharacteristic(@Nonnull UUID characteristicUuid, @Nonnull UUID serviceUuid, @Nonnull byte[] data) {
            // An interrupted delay sleep reports the write as failed instead of propagating the
            // interruption.
            try {
                return mockFirmwareUpdate(characteristicUuid, serviceUuid, data);
            } catch (InterruptedException e) {
                return false;
            }
        }

        public boolean mockFirmwareUpdate(UUID characteristicUuid, UUID serviceUuid, byte[] data) throws InterruptedException {

            if (delay > 0)
                Thread.sleep(delay);

            if (!dfuMode) {
                // Outside DFU mode only a boot-characteristic write on the boot service has an
                // effect; any other write is accepted and ignored.
                if (characteristicUuid.equals(TacxUUIDs.BOOT_CHARACTERISTIC) && serviceUuid.equals(TacxUUIDs.BOOT_SERVICE)) {
                    BootToDFU dfu = antBytes.instanceFromAntBytes(BootToDFU.class, data);
                    // Each of three device-type codes enters DFU mode under its own name and then
                    // simulates a disconnect and reconnect; other codes change nothing but still
                    // return true.
                    if (dfu.deviceType == 0xA1) {
                        dfuMode = true;
                        setName("DfuNrf");
                        onDisconnected();
                        onConnected();
                    }
                    if (dfu.deviceType == 0xA2) {
                        dfuMode = true;
                        setName("DfuDspA");
                        onDisconnected();
                        onConnected();
                    }
                    if (dfu.deviceType == 0xA3) {
                        dfuMode = true;
                        setName("DfuDspB");
                        onDisconnected();
                        onConnected();
                    }
                }
            } else {
                if (characteristicUuid.equals(TacxUUIDs.CONTROL_CHARACTERISTIC) && serviceUuid.equals(TacxUUIDs.DFU_SERVICE)) {
                    if (unable_to_start) {
                            // Returns before the opcode is read, so no control request gets
                            // further while this flag is set.
                            onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(
                                    Operation.DFU_RESPONSE_CODE,
                                    Operation.DFU_START_REQUEST,
                                    OperationStatus.DFU_CRC_ERROR_RESPONSE)), null);
                        return true;
                    }

                    // The first byte selects the operation; each case reads its own arguments from
                    // the bytes that follow.
                    Operation op = Operation.getOperation(data[0]);
                    switch (op) {
                        case DFU_PACKET_RECEIPT_NOTIFICATION_REQUEST:
                            // Java widens the byte with its sign, so values above 127 become
                            // negative. Example: 10 asks for a notification every 10 packets.
                            packetInterval = data[1];
                            return true;
                        case DFU_INITIALIZE_PARAMETERS_REQUEST:
                            // Init-start only raises the flag. Init-complete answers success only
                            // if the flag is still up, so if a packet write has already answered,
                            // init-complete stays silent.
                            if (data[1] == InitializeParameter.DFU_INIT_START.byteValue()) {
                                initialize = true;
                            } else if (data[1] == InitializeParameter.DFU_INIT_COMPLETE.byteValue() && initialize) {
                                initialize = false;
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(
                                        Operation.DFU_RESPONSE_CODE,
                                        Operation.DFU_INITIALIZE_PARAMETERS_REQUEST,
                                        OperationStatus.DFU_OPERATION_SUCCESSFUL_RESPONSE)), null);
                            }
                            break;

                        case DFU_START_REQUEST:
                            // Resets the upload counters and sets applicationSize to 0, so the
                            // next packet write is taken as the size header. No response is sent
                            // here; the start request is answered once that header arrives.
                            firmwareType = FirmwareType.getFirmwareType(data[1]);

                            receievedSize = 0;
                            packetCount = 0;
                            activated = false;
                            applicationSize = 0;
                            break;
                        case DFU_VALIDATE_FIRMWARE_REQUEST:
                            if (validateSucces)
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(
                                        Operation.DFU_RESPONSE_CODE,
                                        Operation.DFU_VALIDATE_FIRMWARE_REQUEST,
                                        OperationStatus.DFU_OPERATION_SUCCESSFUL_RESPONSE)), null);
                            else
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(
                                        Operation.DFU_RESPONSE_CODE,
                                        Operation.DFU_VALIDATE_FIRMWARE_REQUEST,
                                        OperationStatus.DFU_OPERATION_FAILED_RESPONSE)), null);
                            break;
                        case DFU_ACTIVATE_AND_RESET_REQUEST:
                            // Falls through into the reset case, so activation also performs the
                            // reset below.
                            activated = true;
                        case DFU_RESET_SYSTEM:
                            // Only an application image leaves DFU mode and restores the normal
                            // name; other image types stay in DFU mode across the reconnect.
                            if (firmwareType.equals(FirmwareType.DFU_FIRMWARE_TYPE_APPLICATION)) {
                                dfuMode = false;
                                setName("Tacx Neo 123");
                            }
                            onDisconnected();
                            onConnected();
                            break;

                    }
                } else if (characteristicUuid.equals(TacxUUIDs.PACKET_CHARACTERISTIC) && serviceUuid.equals(TacxUUIDs.DFU_SERVICE)) {

                    // The first packet after init-start is taken as the init packet: it is
                    // acknowledged with init success and not counted as image data.
                    if (initialize) {
                        onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(
                                Operation.DFU_RESPONSE_CODE,
                                Operation.DFU_INITIALIZE_PARAMETERS_REQUEST,
                                OperationStatus.DFU_OPERATION_SUCCESSFUL_RESPONSE)), null);
                        initialize = false;
                    } else if (applicationSize == 0) {
                        // A 12-byte header holds three 4-byte sizes; the application size is used,
                        // falling back to the bootloader size when it is 0. If both are 0,
                        // applicationSize stays 0 and the next packet is again read as a header.
                        if (data.length == 4 * 3) {
                            if (uploading_not_supported) {
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(
                                        Operation.DFU_RESPONSE_CODE,
                                        Operation.DFU_START_REQUEST,
                                        OperationStatus.DFU_OPERATION_NOT_SUPPORTED_RESPONSE)), null);
                                return true;
                            }

                            if (legacy) {
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(
                                        Operation.DFU_RESPONSE_CODE,
                                        Operation.DFU_START_REQUEST,
                                        OperationStatus.DFU_OPERATION_NOT_SUPPORTED_RESPONSE)), null);
                            } else {
                                FileSizeCollection collection = antBytes.instanceFromAntBytes(FileSizeCollection.class, data);
                                applicationSize = collection.application;
                                if (applicationSize == 0)
                                    applicationSize = collection.bootloader;

                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(
                                        Operation.DFU_RESPONSE_CODE,
                                        Operation.DFU_START_REQUEST,
                                        OperationStatus.DFU_OPERATION_SUCCESSFUL_RESPONSE)), null);
                            }
                        } else if (data.length == 4) {
                            if (uploading_not_supported) {
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(
                                        Operation.DFU_RESPONSE_CODE,
                                        Operation.DFU_START_REQUEST,
                                        OperationStatus.DFU_OPERATION_NOT_SUPPORTED_RESPONSE)), null);
                                return true;
                            }

                            // A single 4-byte size is accepted only in legacy mode and throws
                            // otherwise. Headers of any other length are ignored, and the write
                            // still returns true.
                            if (legacy) {
                                FileSizeCollectionLegacy legacy = antBytes.instanceFromAntBytes(FileSizeCollectionLegacy.class, data);
                                applicationSize = legacy.size;
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(
                                        Operation.DFU_RESPONSE_CODE,
                                        Operation.DFU_START_REQUEST,
                                        OperationStatus.DFU_OPERATION_SUCCESSFUL_RESPONSE)), null);
                            } else
                                throw new RuntimeException();

                        }
                    } else {
                        // Image data is summed by byte length, and the completion response fires
                        // only when the total equals applicationSize exactly. Example: with
                        // applicationSize 40 and 20-byte packets it fires after the second packet;
                        // with 30-byte packets the total goes 30, 60 and never matches.
                        receievedSize += data.length;
                        packetCount++;
                        if (receievedSize == applicationSize) {
                            if (uploadSucces)
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(
                                        Operation.DFU_RESPONSE_CODE,
                                        Operation.DFU_RECEIVE_FIRMWARE_IMAGE_REQUEST,
                                        OperationStatus.DFU_OPERATION_SUCCESSFUL_RESPONSE)), null);
                            else
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(
                                        Operation.DFU_RESPONSE_CODE,
                                        Operation.DFU_RECEIVE_FIRMWARE_IMAGE_REQUEST,
                                        OperationStatus.DFU_OPERATION_FAILED_RESPONSE)), null);
                        }

                        // an interval of 0 means no receipt notifications
                        if (packetInterval != 0 && packetCount % packetInterval == 0) {
                            // Example: with packetInterval 10, packets 10, 20 and 30 each trigger
                            // a receipt notification, in addition to any completion response for
                            // the same packet.
                            onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(
                                    Operation.DFU_PACKET_RECEIPT_NOTIFICATION_RESPONSE)), null);
                        }
                    }
                }
            }

            // Every path that neither throws nor is interrupted reports the write as accepted,
            // including writes that were ignored.
            return true;
        }
    }
}
