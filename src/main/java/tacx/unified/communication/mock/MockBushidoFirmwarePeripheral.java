/*
 * Simulates a Bushido trainer's side of two firmware update protocols, so update code can run
 * without hardware. Writes from the client reach an inner device wrapper, which decodes them and
 * answers through onCharacteristicUpdated as if the device had sent notifications. The first
 * protocol is an ANT bootloader flow over channel 0: enter bootloader, start, burst-assembled
 * program blocks, stop and restart. The second is a Nordic DFU flow over the control and packet
 * characteristics. A BootToDFU write sets dfuMode and simulates a reconnect under the DFU name,
 * and a reset or activate request switches back to application mode. Public flags set before a run
 * inject failures, legacy behaviour or a delay on each write.
 */
package tacx.unified.communication.mock;

import houtbecke.rs.le.LeRemoteDevice;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.datamessages.bushido.ApplicationData;
import tacx.unified.communication.datamessages.bushido.BootloaderRestart;
import tacx.unified.communication.datamessages.bushido.BootloaderState;
import tacx.unified.communication.datamessages.bushido.BushidoBurst;
import tacx.unified.communication.datamessages.bushido.EnterBootloader;
import tacx.unified.communication.datamessages.bushido.ProgramData;
import tacx.unified.communication.datamessages.bushido.ProgramStart;
import tacx.unified.communication.datamessages.dfu.BootToDFU;
import tacx.unified.communication.datamessages.dfu.FileSizeCollection;
import tacx.unified.communication.datamessages.dfu.FileSizeCollectionLegacy;
import tacx.unified.communication.datamessages.dfu.Operation;
import tacx.unified.communication.datamessages.dfu.OperationStatus;
import tacx.unified.communication.datamessages.dfu.Response;
import tacx.unified.communication.firmware.BushidoGeniusFirmware;
import tacx.unified.communication.firmware.NordicFirmware;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.BushidoSmartPeripheral;
import tacx.unified.communication.peripherals.PeripheralMode;
import tacx.unified.communication.peripherals.PeripheralType;

public class MockBushidoFirmwarePeripheral extends BushidoSmartPeripheral {
    /**
     * Milliseconds each write sleeps before it is handled; a value of 0 or less skips the sleep.
     */
    public int delay = 0;

    /**
     * When true, the DFU size packet must use the 4-byte legacy form, and a 12-byte size packet is
     * answered with not supported.
     */
    public boolean legacy = false;

    /**
     * validateSucces and uploadSucces choose between a success and a failure status, in the
     * validate response and in the response sent once the whole image has arrived.
     */
    public boolean validateSucces = true;
    public boolean uploadSucces = true;

    /**
     * When false, hasCharacteristic reports nothing as present in either mode.
     */
    public boolean hasCharacteristics = true;

    /**
     * Gives any DFU size packet, whether 12 or 4 bytes, a not-supported response and records no
     * size.
     */
    public boolean uploading_not_supported = false;

    /**
     * While set, every DFU control write except DFU_RESET_SYSTEM gets a CRC-error response to the
     * start request, so a reset can still return the device to application mode.
     */
    public boolean unable_to_start = false;

    /**
     * Each of these four flags suppresses the reply to its ANT bootloader step, so that step gets
     * no answer and lastState stays as it was.
     */
    public boolean unable_to_enterbootloader = false;
    public boolean unable_to_start_programming = false;
    public boolean unable_to_upload = false;
    public boolean unable_to_stop_programming = false;

    /**
     * Reads true once an activate-and-reset request has arrived after the most recent start
     * request.
     */
    public boolean activated = false;

    @Nullable
    public NordicFirmware nordicFirmware;

    /**
     * Rebuilt on every ProgramStart from the announced file size and 512, then filled block by
     * block as program data bursts complete.
     */
    @Nullable
    public BushidoGeniusFirmware bushidoGeniusFirmware;

    /**
     * Counts DFU image packets since the last start request; it feeds the receipt-notification
     * check.
     */
    int packetCount;
    /**
     * Every packetInterval-th data packet triggers a receipt notification, so with 10, packets 10,
     * 20 and 30 each trigger one; a start request does not reset it.
     */
    int packetInterval;
    /**
     * Stays 0 until a size packet is accepted, and that zero is what routes the next
     * packet-characteristic write to size parsing instead of data.
     */
    long applicationSize;


    ProgramData programData;

    /**
     * The current ANT bootloader step is IDLE after entering, START after program start, OK after
     * each block, END after stop, and null before entering or after a restart; program data is
     * accepted only in START or OK.
     */
    @Nullable
    BootloaderState.State lastState;

    /**
     * Collects the parts of a multi-part ANT burst until addPart reports it complete; it is reset
     * to null after a block or a stop is handled.
     */
    @Nullable
    BushidoBurst burst = null;

    /**
     * Selects which protocol branch handles non-ANT writes and which service hasCharacteristic
     * reports.
     */
    boolean dfuMode = false;

    int receievedSize=0;

    public MockBushidoFirmwarePeripheral() {
        this("2","MockBushidoFirmwarePeripheral");
        initMock();
    }

    /**
     * Passes a null wrapper to the parent, then installs a mock wrapper on a MockRemoteDevice with
     * the same address and name, so that writes are routed into the simulation below.
     */
    public MockBushidoFirmwarePeripheral(String address, String name) {
        super(address, name, null);
        super.setRemoteDeviceWrapper(new MockBluetoothDeviceWrapper(new MockRemoteDevice(address, name), name));
        initMock();
    }

    /**
     * Registers the four ANT bootloader message types with antBytes so fromAntBytes can decode
     * incoming writes into them, sets both versions to 1.0.0 and marks the type as BUSHIDO.
     */
    public void initMock() {
        antBytes.register(EnterBootloader.class);
        antBytes.register(ProgramStart.class);
        antBytes.register(ProgramData.class);
        antBytes.register(BootloaderRestart.class);
        setVersion(new Version(1,0,0, Version.Type.DFU_NORDIC_APPLICATION));
        setVersion(new Version(1,0,0, Version.Type.APPLICATION));
        setPeripheralType(PeripheralType.BUSHIDO);
    }


    @Override
    public void onConnected(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper) {
        super.onConnected(remoteDeviceWrapper);
    }

    /**
     * Assumes the installed wrapper is a BluetoothRemoteDeviceWrapper; if it is not, the cast
     * throws ClassCastException.
     */
    public void setPeripheralMode(PeripheralMode mode) {
        ((BluetoothRemoteDeviceWrapper)getRemoteDeviceWrapper()).setPeripheralMode(mode);
    }

    @Override
    public int getDFUTimeout() {
        return 1;
    }

    /**
     * An inner class, so it can read and change the outer peripheral's flags and protocol state
     * directly.
     */
    class MockBluetoothDeviceWrapper extends MockThreadedBluetoothDeviceWrapper {
        /**
         * Set by a first initialize-parameters request with data[1] == 1; the success response is
         * sent only when a second request with data[1] == 2 follows it.
         */
        boolean initialize = false;

        public MockBluetoothDeviceWrapper(LeRemoteDevice device, String name) {
            super (device,name);
        }

        @Override
        public boolean hasCharacteristic(@Nonnull UUID characteristicUuid, @Nonnull UUID serviceUuid) {
            // With hasCharacteristics off every lookup fails; otherwise the characteristic UUID is
            // ignored and only the services of the current mode match: the brake's ANT channel
            // and the boot service in application mode.
            if (!hasCharacteristics)
                return false;
            if (dfuMode)
                return serviceUuid.equals(TacxUUIDs.DFU_SERVICE);
            else
                return serviceUuid.equals(TacxUUIDs.BOOT_SERVICE) || serviceUuid.equals(getBrakeService());
        }

        /**
         * Reports only the DFU control characteristic as subscribed, whatever the mode.
         */
        @Override
        public boolean isSubscribed(@Nonnull UUID characteristicUuid) {
            return characteristicUuid.equals(TacxUUIDs.CONTROL_CHARACTERISTIC);
        }

        @Override
        public boolean writeDataToCharacteristic(@Nonnull UUID characteristicUuid,
                                                 @Nonnull UUID serviceUuid,
                                                 @Nonnull byte[] data) {

            // onQueueChanged runs before the simulated write; an interruption during the optional
            // sleep reports the write as failed.
            try {
                onQueueChanged();
                return mockFirmwareUpdate(characteristicUuid, serviceUuid, data);
            } catch (InterruptedException e) {
                return false;
            }
        }

        /**
         * Writes are dispatched in this order: the ANT channel 0 input or burst characteristics in
         * any mode, then the boot characteristic in application mode, then the DFU control and
         * packet characteristics in DFU mode. Writes that match none of these are ignored. Every
         * path that does not throw returns true, so protocol failures arrive only as notifications
         * and never as a failed write.
         */
        public boolean mockFirmwareUpdate(UUID characteristicUuid, UUID serviceUuid, byte[] data) throws InterruptedException {

            if (delay > 0) {
                Thread.sleep(delay);
            }


            if (characteristicUuid.equals(TacxUUIDs.ANT_CHANNEL0_INPUT) || characteristicUuid.equals(TacxUUIDs.ANT_C0_BURST_INPUT)) {
                // Decoding uses the types registered in initMock; anything other than
                // EnterBootloader, ProgramStart or BootloaderRestart, including program data,
                // falls through to the final else branch and is treated as a burst part.
                Object o = antBytes.fromAntBytes(data);

                if (o instanceof EnterBootloader) {
                    if (!unable_to_enterbootloader) {
                        lastState = BootloaderState.State.IDLE;
                        onCharacteristicUpdated(TacxUUIDs.ANT_CHANNEL0_OUTPUT, antBytes.toAntBytes(new BootloaderState(lastState)), null);
                    }
                } else if (o instanceof ProgramStart) {
                    if (!unable_to_start_programming) {
                        int size = ((ProgramStart) o).totalBytesInFile;
                        bushidoGeniusFirmware = new BushidoGeniusFirmware(size, 512);
                        lastState = BootloaderState.State.START;
                        // START is reported with block number 0.
                        onCharacteristicUpdated(TacxUUIDs.ANT_CHANNEL0_OUTPUT, antBytes.toAntBytes(new BootloaderState(lastState, 0)), null);
                    }
                } else if (o instanceof BootloaderRestart) {
                    // Simulates a reboot: disconnect, close, reconnect, then an ApplicationData
                    // notification. Clearing lastState makes later burst writes be ignored until
                    // the bootloader is entered again.
                    onDisconnected();
                    onClosed();
                    onConnected();
                    onCharacteristicUpdated(TacxUUIDs.ANT_CHANNEL0_OUTPUT, antBytes.toAntBytes(new ApplicationData()), null);

                    lastState = null;
                } else {

                    // Burst parts are accepted only in START or OK; in any other state they are
                    // dropped without a reply.
                    if ((lastState == BootloaderState.State.START || lastState == BootloaderState.State.OK)) {
                        if (burst == null) {
                            burst = new BushidoBurst();
                        }
                        // addPart returns true once the burst is complete, and its page and
                        // subpage then choose the action: 188/227 stores a program block and
                        // 188/231 ends programming. Any other complete burst leaves burst set.
                        if (burst.addPart(data)) {
                            if (burst.getPage() == 188 && burst.getSubpage() == 227) {
                                if (!unable_to_upload) {
                                    ProgramData pd = new ProgramData(burst.getBlockData());
                                    // The block is stored under the number it carries, and the OK
                                    // reply echoes that number.
                                    bushidoGeniusFirmware.setFirmwareBlock(pd.getBlockNr(), pd.getFirmwareData());
                                    lastState = BootloaderState.State.OK;
                                    onCharacteristicUpdated(TacxUUIDs.ANT_CHANNEL0_OUTPUT, antBytes.toAntBytes(new BootloaderState(lastState, pd.getBlockNr())), null);
                                    burst = null;
                                }
                            } else if (burst.getPage() == 188 && burst.getSubpage() == 231) {
                                if (!unable_to_stop_programming) {
                                    lastState = BootloaderState.State.END;
                                    onCharacteristicUpdated(TacxUUIDs.ANT_CHANNEL0_OUTPUT, antBytes.toAntBytes(new BootloaderState(lastState)), null);
                                    burst = null;
                                }
                            }
                        }
                    } else if (lastState == BootloaderState.State.END && data[0] == 0 && data[1] == 0 && data[2] == 0 && data[3] == 0 && data[4] == 0x7) {
                        lastState = null;
                        onCharacteristicUpdated(TacxUUIDs.ANT_CHANNEL0_OUTPUT, antBytes.toAntBytes(new ApplicationData()), null);
                    }
                }

            } else if (!dfuMode) {
                // In application mode, only the boot characteristic on the boot service is
                // handled.
                if (characteristicUuid.equals(TacxUUIDs.BOOT_CHARACTERISTIC) && serviceUuid.equals(TacxUUIDs.BOOT_SERVICE)) {
                    BootToDFU bootToDFU = antBytes.instanceFromAntBytes(BootToDFU.class, data);
                    // Only deviceType 0x51 switches modes, and other values are ignored. dfuMode
                    // is set before the simulated reconnect, so hasCharacteristic already reports
                    // the DFU service once the device reconnects under getDFUName() in
                    // DFU_COMMUNICATION mode.
                    if (bootToDFU.deviceType == 0x51) {

                        dfuMode = true;
                        onDisconnected();
                        onClosed();
                        setName(getDFUName());
                        setPeripheralMode(PeripheralMode.DFU_COMMUNICATION);
                        onConnected();
                    }
                }
            } else {
                if (characteristicUuid.equals(TacxUUIDs.CONTROL_CHARACTERISTIC) && serviceUuid.equals(TacxUUIDs.DFU_SERVICE) ) {

                    // Returning here skips the switch, so no DFU state changes while the flag is
                    // set.
                    if (unable_to_start && Operation.getOperation(data[0]) != Operation.DFU_RESET_SYSTEM) {
                        onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(Operation.DFU_RESPONSE_CODE, Operation.DFU_START_REQUEST, OperationStatus.DFU_CRC_ERROR_RESPONSE)), null);
                        return true;
                    }

                    // getOperation maps the first byte to an operation; operations with no case
                    // here are ignored.
                    switch (Operation.getOperation(data[0])) {
                        // Resets upload progress so the next packet-characteristic write is parsed
                        // as a size packet; packetInterval and initialize keep their values.
                        case DFU_START_REQUEST: {
                            // start
                            receievedSize = 0;
                            applicationSize = 0;
                            packetCount = 0;
                            activated = false;
                            break;
                        }
                        case DFU_INITIALIZE_PARAMETERS_REQUEST: {
                            if (data[1] == 1) {
                                initialize = true;
                                break;
                            }

                            if (data[1] == 2 && initialize) {
                                initialize = false;
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(Operation.DFU_RESPONSE_CODE, Operation.DFU_INITIALIZE_PARAMETERS_REQUEST, OperationStatus.DFU_OPERATION_SUCCESSFUL_RESPONSE)), null);
                            }
                            break;
                        }
                        case DFU_PACKET_RECEIPT_NOTIFICATION_REQUEST: {
                            // The signed byte becomes the divisor for receipt notifications; zero
                            // disables them.
                            packetInterval = data[1];
                            break;
                        }
                        case DFU_VALIDATE_FIRMWARE_REQUEST: {
                            if (validateSucces) {
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(Operation.DFU_RESPONSE_CODE, Operation.DFU_VALIDATE_FIRMWARE_REQUEST, OperationStatus.DFU_OPERATION_SUCCESSFUL_RESPONSE)), null);
                            } else {
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(Operation.DFU_RESPONSE_CODE, Operation.DFU_VALIDATE_FIRMWARE_REQUEST, OperationStatus.DFU_OPERATION_FAILED_RESPONSE)), null);
                            }
                            break;
                        }
                        // Leaves DFU without activating: the mode goes back to application, the
                        // name changes, then a reconnect is simulated. applicationSize and the
                        // counters keep their values until the next start request.
                        case DFU_RESET_SYSTEM: {
                            dfuMode = false;
                            setName("Taxc Bushido 123");
                            setPeripheralMode(PeripheralMode.APPLICATION);

                            onDisconnected();
                            onClosed();
                            onConnected();
                            break;

                        }
                        // Works like a reset but also sets activated; as the last case it needs no
                        // break.
                        case DFU_ACTIVATE_AND_RESET_REQUEST: {
                            activated = true;
                            dfuMode = false;
                            setName("Taxc Bushido 123");
                            setPeripheralMode(PeripheralMode.APPLICATION);

                            onDisconnected();
                            onClosed();
                            onConnected();
                        }
                    }

                } else if (characteristicUuid.equals(TacxUUIDs.PACKET_CHARACTERISTIC) && serviceUuid.equals(TacxUUIDs.DFU_SERVICE) ) {
                    // A zero size means no size packet has been accepted yet, so this write is
                    // read as sizes: 12 bytes as a FileSizeCollection whose application field is
                    // kept, and 4 bytes as the legacy single size. Other lengths are ignored, a
                    // 4-byte packet outside legacy mode throws RuntimeException, and a parsed size
                    // of 0 makes the next packet be read as sizes again.
                    if (applicationSize == 0) {
                        if (data.length == 12) {
                            if (uploading_not_supported) {
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(Operation.DFU_RESPONSE_CODE, Operation.DFU_START_REQUEST, OperationStatus.DFU_OPERATION_NOT_SUPPORTED_RESPONSE)), null);
                                return true;
                            }
                            if (legacy) {
                                // In legacy mode the 12-byte form is refused, but the write still
                                // returns true and no size is stored.
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(Operation.DFU_RESPONSE_CODE, Operation.DFU_START_REQUEST, OperationStatus.DFU_OPERATION_NOT_SUPPORTED_RESPONSE)), null);
                            }
                            else {
                                FileSizeCollection c = antBytes.instanceFromAntBytes(FileSizeCollection.class, data);
                                applicationSize = c.application;
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(Operation.DFU_RESPONSE_CODE, Operation.DFU_START_REQUEST, OperationStatus.DFU_OPERATION_SUCCESSFUL_RESPONSE)), null);
                            }
                        } else if (data.length == 4) {
                            if (uploading_not_supported) {
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(Operation.DFU_RESPONSE_CODE, Operation.DFU_START_REQUEST, OperationStatus.DFU_OPERATION_NOT_SUPPORTED_RESPONSE)), null);
                                return true;
                            }


                            if (legacy) {
                                FileSizeCollectionLegacy legacy = antBytes.instanceFromAntBytes(FileSizeCollectionLegacy.class, data);
                                applicationSize = legacy.size;
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(Operation.DFU_RESPONSE_CODE, Operation.DFU_START_REQUEST, OperationStatus.DFU_OPERATION_SUCCESSFUL_RESPONSE)), null);
                            } else
                                throw new RuntimeException();
                        }
                    } else {
                        // data upload..
                        receievedSize += data.length;
                        packetCount++;

                        // Completion needs exact equality: with applicationSize 40 and 20-byte
                        // packets, the second packet brings receievedSize to 40 and triggers the
                        // image response, but a total that skips past the size never triggers it.
                        if (receievedSize == applicationSize) {
                            if (uploadSucces) {
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(Operation.DFU_RESPONSE_CODE, Operation.DFU_RECEIVE_FIRMWARE_IMAGE_REQUEST, OperationStatus.DFU_OPERATION_SUCCESSFUL_RESPONSE)), null);
                            } else {
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(Operation.DFU_RESPONSE_CODE, Operation.DFU_RECEIVE_FIRMWARE_IMAGE_REQUEST, OperationStatus.DFU_OPERATION_FAILED_RESPONSE)), null);
                            }
                        }

                        // This check runs after the completion response, so when the last packet
                        // is also a multiple of the interval, both messages are sent with the
                        // image response first. A negative interval from the signed byte still
                        // divides evenly; for example, -5 fires on packets 5 and 10.
                        if (packetInterval != 0 && packetCount % packetInterval == 0) {
                            onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(Operation.DFU_PACKET_RECEIPT_NOTIFICATION_RESPONSE)), null);
                        }
                    }
                }

            }
            return true;
        }

    }

}
