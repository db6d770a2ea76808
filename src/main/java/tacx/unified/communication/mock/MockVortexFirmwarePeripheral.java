/*
 * Simulates a Vortex trainer for firmware-update tests, using a peripheral whose Bluetooth wrapper
 * answers writes locally instead of sending them to a device. Every write goes through
 * mockFirmwareUpdate, which replies by calling onCharacteristicUpdated with encoded bootloader
 * data or DFU Response messages. ANT channel-0 writes answer bootloader queries, and a
 * boot-characteristic write with device type 80 switches to DFU mode and simulates a reboot. In
 * DFU mode the control and packet characteristics run a sequence of start, size packet, init
 * packet, image packets, validate and activate. The public flags on the outer class pick which
 * outcomes are reported, and the size and packet counters persist across writes from START to the
 * last image packet.
 */
package tacx.unified.communication.mock;

import houtbecke.rs.le.LeRemoteDevice;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.datamessages.dfu.BootToDFU;
import tacx.unified.communication.datamessages.dfu.FileSizeCollection;
import tacx.unified.communication.datamessages.dfu.FileSizeCollectionLegacy;
import tacx.unified.communication.datamessages.dfu.InitializeParameter;
import tacx.unified.communication.datamessages.dfu.Operation;
import tacx.unified.communication.datamessages.dfu.OperationStatus;
import tacx.unified.communication.datamessages.dfu.Response;
import tacx.unified.communication.datamessages.vortex.BootLoaderCommandDevice;
import tacx.unified.communication.datamessages.vortex.BootLoaderCommandHardware;
import tacx.unified.communication.datamessages.vortex.BootLoaderCommandReceiveState;
import tacx.unified.communication.datamessages.vortex.BootLoaderCommandStartAddress;
import tacx.unified.communication.datamessages.vortex.BootLoaderCommandVersion;
import tacx.unified.communication.datamessages.vortex.BootLoaderCommandWrite;
import tacx.unified.communication.datamessages.vortex.BootloaderDataDevice;
import tacx.unified.communication.datamessages.vortex.BootloaderDataHardware;
import tacx.unified.communication.datamessages.vortex.BootloaderDataSerial;
import tacx.unified.communication.datamessages.vortex.BootloaderDataStartAddress;
import tacx.unified.communication.datamessages.vortex.BootloaderDataVersion;
import tacx.unified.communication.datamessages.vortex.VortexEnterBootloader;
import tacx.unified.communication.firmware.NordicFirmware;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.firmware.VortexFirmware;
import tacx.unified.communication.peripherals.PeripheralMode;
import tacx.unified.communication.peripherals.VortexPeripheral;

/**
 * Peripheral whose outer fields hold the simulated device state that its inner wrapper reads and
 * changes while handling writes.
 */
@SuppressWarnings("WeakerAccess")
public class MockVortexFirmwarePeripheral extends VortexPeripheral {

    /**
     * Zero means no size packet has arrived yet, so the next image-packet write is parsed as the
     * size packet. START resets it.
     */
    long applicationSize;
    @Nullable
    public NordicFirmware nordicFirmware;
    /**
     * Number of image packets since START, checked against packetInterval to decide when to send a
     * receipt notification.
     */
    int packetCount;
    /**
     * Used as a divisor for receipt notifications. Zero disables the notifications.
     */
    int packetInterval;
    @Nullable
    public VortexFirmware vortexFirmware;
    /**
     * Milliseconds the wrapper sleeps before it handles each write.
     */
    public int delay = 1;
    /**
     * Selects the 4-byte legacy size packet. When set, a 12-byte size packet is rejected as not
     * supported.
     */
    public boolean legacy = false;
    /**
     * Picks the status of the reply to a validate request: successful when true, failed when
     * false.
     */
    public boolean validateSucces = true;
    /**
     * Picks the status of the reply sent once the received image bytes equal the announced
     * application size.
     */
    public boolean uploadSucces = true;
    /**
     * When false, hasCharacteristic reports no characteristic at all, whatever the mode.
     */
    public boolean hasCharacteristics = true;
    /**
     * When true, any size packet is answered with a not-supported status. This check comes before
     * the legacy check.
     */
    public boolean uploading_not_supported = false;
    /**
     * When true, every control write in DFU mode gets a START reply with a CRC error status,
     * before the opcode is even read.
     */
    public boolean unable_to_start = false;
    /**
     * Set by activate-and-reset and cleared by START, so it shows whether the last run ended with
     * activation.
     */
    public boolean activated = false;
    /**
     * Chooses how non-ANT writes are read and which service hasCharacteristic accepts. A boot
     * request with device type 80 sets it, and a reset clears it.
     */
    boolean dfuMode = false;
    /**
     * Running total of image bytes received since the size packet, compared with applicationSize.
     */
    int receievedSize = 0;
    /**
     * Set by INIT_START. The next packet write is then acknowledged as the init packet, or
     * INIT_COMPLETE sends the acknowledgement if no packet came first.
     */
    boolean initialize = false;
    /**
     * Assigned only by the no-argument constructor; the other constructor leaves it null.
     */
    public MockBluetoothDeviceWrapper wrapper;

    /**
     * Builds a simulated device with its own mock remote device and keeps the wrapper it creates
     * in the wrapper field.
     */
    public MockVortexFirmwarePeripheral() {
        super("2", "MockBushidoFirmwarePeripheral", null);
        super.setRemoteDeviceWrapper(wrapper = new MockBluetoothDeviceWrapper(new MockRemoteDevice("2", "MockBushidoFirmwarePeripheral"), "MockBushidoFirmwarePeripheral"));
        initMock();
    }

    /**
     * Wraps a given remote device, taking the address from it; this path does not set the wrapper
     * field.
     */
    public MockVortexFirmwarePeripheral(LeRemoteDevice remoteDevice, String advertisedName) {
        super(remoteDevice.getAddress(), advertisedName, null);
        super.setRemoteDeviceWrapper(new MockBluetoothDeviceWrapper(remoteDevice, advertisedName));
        initMock();
    }

    /**
     * Registers the bootloader message classes so that antBytes can decode the ANT writes handled
     * in mockFirmwareUpdate. It then sets both the DFU application version and the application
     * version to 1.0.0.
     */
    public void initMock() {
        antBytes.register(BootLoaderCommandDevice.class);
        antBytes.register(BootLoaderCommandHardware.class);
        antBytes.register(BootLoaderCommandStartAddress.class);
        antBytes.register(BootLoaderCommandVersion.class);
        antBytes.register(BootLoaderCommandWrite.class);
        antBytes.register(VortexEnterBootloader.class);
        setVersion(new Version(1, 0, 0, Version.Type.DFU_NORDIC_APPLICATION));
        setVersion(new Version(1, 0, 0, Version.Type.APPLICATION));
    }

    @Override
    public void onConnected(@Nonnull RemoteDeviceWrapper deviceWrapper) {
        super.onConnected(deviceWrapper);
    }

    @Override
    public int getDFUTimeout() {
        return 1;
    }

    /**
     * Simulated Bluetooth wrapper that answers bootloader and DFU writes like a Vortex would.
     */
    public class MockBluetoothDeviceWrapper extends MockThreadedBluetoothDeviceWrapper{
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public MockBluetoothDeviceWrapper(LeRemoteDevice remoteDevice, String advertisedName) {
            super(remoteDevice, advertisedName);
        }

        /**
         * Reports services as subscribed straight after connecting, so each simulated reboot that
         * calls onConnected also finishes subscription.
         */
        @Override
        public void onConnected() {
            super.onConnected();
            onServicesSubscribed();
        }

        /**
         * Ignores the characteristic UUID and answers by service only. In DFU mode only the DFU
         * service matches, and otherwise only the boot service matches.
         */
        @Override
        public boolean hasCharacteristic(@Nonnull UUID characteristicUuid, @Nonnull UUID serviceUuid) {
            if(!hasCharacteristics){
                return false;
            }

            if(dfuMode){
                return serviceUuid.equals(TacxUUIDs.DFU_SERVICE);
            } else {
                return serviceUuid.equals(TacxUUIDs.BOOT_SERVICE);
            }
        }

        /**
         * Only the control characteristic counts as subscribed, in either mode.
         */
        @Override
        public boolean isSubscribed(@Nonnull UUID characteristicUuid) {
            return characteristicUuid.equals(TacxUUIDs.CONTROL_CHARACTERISTIC);
        }

        /**
         * Ignores the response, wait and strategy arguments and handles the write at once on the
         * caller's thread.
         */
        @Override
        public boolean queuedWriteDataToCharacteristic(@Nonnull UUID characteristicUuid, @Nonnull UUID serviceUuid, @Nonnull byte[] value, boolean withResponse, boolean wait, Class waitStrategy) {
            return writeDataToCharacteristic(characteristicUuid, serviceUuid, value);
        }

        @Override
        public boolean writeDataToCharacteristic(@Nonnull UUID characteristicUuid, @Nonnull UUID serviceUuid, @Nonnull byte[] value, boolean areInstantlySent) {
            return writeDataToCharacteristic(characteristicUuid, serviceUuid, value);
        }

        /**
         * Reports the write as completed before handling it, so the written callback always comes
         * before any reply notification. An interrupt during the delay sleep makes the write
         * return false.
         */
        @Override
        public boolean writeDataToCharacteristic(@Nonnull UUID characteristicUuid, @Nonnull UUID serviceUuid, @Nonnull byte[] value) {
            try {
                onCharacteristicWritten(characteristicUuid, new MockCharacteristic(), true);
                return mockFirmwareUpdate(characteristicUuid, serviceUuid, value);
            } catch (InterruptedException e){
                return false;
            }

        }

        /**
         * Routes by characteristic. ANT channel-0 input and burst input are handled in any mode,
         * and every other write is read according to dfuMode.
         */
        public boolean mockFirmwareUpdate (UUID characteristicUuid, UUID serviceUuid, byte[] value) throws InterruptedException {
            /*** BOOTLOADER MODE ***/
            Thread.sleep(delay);
            /* Boot sequence*/
            if(characteristicUuid.equals(TacxUUIDs.ANT_CHANNEL0_INPUT)){
                // A write that decodes to none of the registered commands matches no branch and
                // still returns true.
                Object object = antBytes.fromAntBytes(value);
                if(object instanceof VortexEnterBootloader){

                    // The enter-bootloader command is answered with serial data. Each query
                    // command below gets its matching data message on channel-0 output.
                    onCharacteristicUpdated(TacxUUIDs.ANT_CHANNEL0_OUTPUT, antBytes.toAntBytes(new BootloaderDataSerial()), null);
                } else if(object instanceof BootLoaderCommandVersion){
                    onCharacteristicUpdated(TacxUUIDs.ANT_CHANNEL0_OUTPUT, antBytes.toAntBytes(new BootloaderDataVersion()), null);
                } else if(object instanceof BootLoaderCommandStartAddress){
                    onCharacteristicUpdated(TacxUUIDs.ANT_CHANNEL0_OUTPUT, antBytes.toAntBytes(new BootloaderDataStartAddress()), null);
                } else if(object instanceof BootLoaderCommandDevice){
                    onCharacteristicUpdated(TacxUUIDs.ANT_CHANNEL0_OUTPUT, antBytes.toAntBytes(new BootloaderDataDevice()), null);
                } else if (object instanceof BootLoaderCommandHardware){
                    onCharacteristicUpdated(TacxUUIDs.ANT_CHANNEL0_OUTPUT, antBytes.toAntBytes(new BootloaderDataHardware()), null);
                } else if(object instanceof BootLoaderCommandWrite){
                    // firmware write succesful, internal reboot
                    onDisconnected();
                    onClosed();

                    // Reconnects straight after closing, so listeners see a full disconnect, close
                    // and connect cycle within this one write.
                    onConnected();
                }
                return true;
            } else if(characteristicUuid.equals(TacxUUIDs.ANT_C0_BURST_INPUT)){

                // A burst whose first byte is 0xC0 is answered with a receive-state message.
                if(value[0] == (byte) 0xC0){
                    onCharacteristicUpdated(TacxUUIDs.ANT_CHANNEL0_OUTPUT, antBytes.toAntBytes(new BootLoaderCommandReceiveState()), null);
                }

                if(value.length == 9){
                    if(value[0] == 0x00 && value[7] == (byte) 0x00){
                        byte lastByte = value[8];
                    }
                }

                // Burst writes always report success, whatever their content.
                return true;
            }

            // Outside DFU mode, only a boot-characteristic write on the boot service has any
            // effect, and everything else falls through to return true.
            if(!dfuMode){

                // Simulate a reboot into DFU mode
                if(characteristicUuid.equals(TacxUUIDs.BOOT_CHARACTERISTIC) && serviceUuid.equals(TacxUUIDs.BOOT_SERVICE)){
                    BootToDFU bootToDFU = antBytes.instanceFromAntBytes(BootToDFU.class, value);
                    // Any other device type leaves the mode unchanged, with no reply.
                    if(bootToDFU.deviceType == 80){
                        // Set before reconnecting, so that during the reconnect hasCharacteristic
                        // already answers for the DFU service.
                        dfuMode = true;
                        setName("BTL Vrtx");
                        setPeripheralMode(PeripheralMode.DFU_COMMUNICATION);

                        onDisconnected();
                        onClosed();

                        onConnected();
                    }
                }

            } else {
                /*** DFU MODE ***/

                if(characteristicUuid.equals(TacxUUIDs.CONTROL_CHARACTERISTIC) && serviceUuid.equals(TacxUUIDs.DFU_SERVICE)){

                    // Sends a reply for the START request even when the write was some other
                    // opcode.
                    if(unable_to_start){
                        onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(new Response(Operation.DFU_RESPONSE_CODE, Operation.DFU_START_REQUEST, OperationStatus.DFU_CRC_ERROR_RESPONSE)), null);
                        return true;
                    }

                    // The opcode is the first byte of the control write.
                    Operation operation = Operation.getOperation(value[0]);

                    switch(operation){

                        case DFU_PACKET_RECEIPT_NOTIFICATION_REQUEST:
                            // The byte is signed, so 0x0A gives an interval of 10 and a receipt
                            // after image packets 10, 20 and so on. Zero turns receipts off.
                            packetInterval = (int) value[1];
                            return true;
                        case DFU_INITIALIZE_PARAMETERS_REQUEST:
                            // INIT_START only sets the flag and sends no reply. The
                            // acknowledgement comes from the next packet write, or from
                            // INIT_COMPLETE if no packet arrived first.
                            if(value[1] == InitializeParameter.DFU_INIT_START.byteValue()){
                                initialize = true;
                                return true;
                            } else if (value[1] == InitializeParameter.DFU_INIT_COMPLETE.byteValue()){
                                // The flag is already cleared if the init packet was acknowledged,
                                // so only one acknowledgement is sent per init.
                                if(initialize){
                                    initialize = false;
                                    onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(
                                            new Response(Operation.DFU_RESPONSE_CODE, Operation.DFU_INITIALIZE_PARAMETERS_REQUEST, OperationStatus.DFU_OPERATION_SUCCESSFUL_RESPONSE)), null);
                                }
                                return true;
                            }
                            // Any other parameter byte leaves the switch and returns true from the
                            // end, with no reply.
                            break;
                        case DFU_START_REQUEST:
                            // Clears the counters for a new upload; an applicationSize of zero
                            // makes the next data packet be read as the size packet. START gets no
                            // reply here, because the size packet triggers it.
                            receievedSize = 0;
                            applicationSize = 0;
                            packetCount = 0;
                            activated = false;
                            return true;
                        case DFU_VALIDATE_FIRMWARE_REQUEST:
                            if(validateSucces){
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(
                                        new Response(Operation.DFU_RESPONSE_CODE, Operation.DFU_VALIDATE_FIRMWARE_REQUEST, OperationStatus.DFU_OPERATION_SUCCESSFUL_RESPONSE)), null);
                            } else {
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(
                                        new Response(Operation.DFU_RESPONSE_CODE, Operation.DFU_VALIDATE_FIRMWARE_REQUEST, OperationStatus.DFU_OPERATION_FAILED_RESPONSE)), null);
                            }
                            return true;
                        // Marks the upload as activated, then goes on to the same reset as a
                        // system reset.
                        case DFU_ACTIVATE_AND_RESET_REQUEST:
                            activated = true;
                            // falls through to the reset
                        case DFU_RESET_SYSTEM:
                            // Cleared before reconnecting, so during the reconnect
                            // hasCharacteristic answers for the boot service again.
                            dfuMode = false;
                            setName("Tacx Vortex 123");
                            setPeripheralMode(PeripheralMode.APPLICATION);

                            onDisconnected();
                            onClosed();

                            onConnected();
                            return true;
                        // Other opcodes are accepted with no reply.
                        default:
                            return true;
                    }

                } else if (characteristicUuid.equals(TacxUUIDs.PACKET_CHARACTERISTIC) && serviceUuid.equals(TacxUUIDs.DFU_SERVICE)) {

                    // The init packet is consumed here and is neither counted as image data nor
                    // read as the size packet.
                    if(initialize) { // acknowledge the init packet
                        onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(
                                new Response(Operation.DFU_RESPONSE_CODE, Operation.DFU_INITIALIZE_PARAMETERS_REQUEST, OperationStatus.DFU_OPERATION_SUCCESSFUL_RESPONSE)), null);
                        initialize = false;
                        return true;
                    }

                    // Size packet. Its length picks the format: 12 bytes for the current format, 4
                    // bytes for legacy. Any other length gets no reply and leaves the size at
                    // zero.
                    if(applicationSize == 0){ // default state

                        if(value.length == 12){
                            if(uploading_not_supported){
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(
                                        new Response(Operation.DFU_RESPONSE_CODE, Operation.DFU_START_REQUEST, OperationStatus.DFU_OPERATION_NOT_SUPPORTED_RESPONSE)), null);
                                return true;
                            } if(legacy){
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(
                                        new Response(Operation.DFU_RESPONSE_CODE, Operation.DFU_START_REQUEST, OperationStatus.DFU_OPERATION_NOT_SUPPORTED_RESPONSE)), null);
                                return true;
                            } else {
                                // Only the application field of the 12-byte collection is kept as
                                // the expected image size.
                                FileSizeCollection fileSizeCollection = antBytes.instanceFromAntBytes(FileSizeCollection.class, value);
                                applicationSize = fileSizeCollection.application;
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(
                                        new Response(Operation.DFU_RESPONSE_CODE, Operation.DFU_START_REQUEST, OperationStatus.DFU_OPERATION_SUCCESSFUL_RESPONSE)), null);
                            }
                        } else if (value.length == 4){
                            if(uploading_not_supported){
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(
                                        new Response(Operation.DFU_RESPONSE_CODE, Operation.DFU_START_REQUEST, OperationStatus.DFU_OPERATION_NOT_SUPPORTED_RESPONSE)), null);
                                return true;
                            } if(legacy){
                                // In legacy mode the 4-byte packet carries one size that becomes
                                // the expected image size.
                                FileSizeCollectionLegacy fileSizeCollection = antBytes.instanceFromAntBytes(FileSizeCollectionLegacy.class, value);
                                applicationSize = fileSizeCollection.size;
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(
                                        new Response(Operation.DFU_RESPONSE_CODE, Operation.DFU_START_REQUEST, OperationStatus.DFU_OPERATION_SUCCESSFUL_RESPONSE)), null);
                            } else {
                                // A 4-byte size packet outside legacy mode throws instead of
                                // replying.
                                throw new RuntimeException();
                            }
                        }
                    } else { // receiving an firmware image

                        // Adds this packet's length to the total. For example, a size of 40 with
                        // 20-byte packets reaches the total on the second packet.
                        receievedSize += value.length;
                        packetCount++;

                        // send success after sending entire firmware
                        if(receievedSize == applicationSize){
                            // Sent only when the total is exactly equal to the size, which happens
                            // at most once per upload.
                            if(uploadSucces){
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(
                                        new Response(Operation.DFU_RESPONSE_CODE, Operation.DFU_RECEIVE_FIRMWARE_IMAGE_REQUEST, OperationStatus.DFU_OPERATION_SUCCESSFUL_RESPONSE)), null);
                            } else {
                                onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(
                                        new Response(Operation.DFU_RESPONSE_CODE, Operation.DFU_RECEIVE_FIRMWARE_IMAGE_REQUEST, OperationStatus.DFU_OPERATION_FAILED_RESPONSE)), null);
                            }
                        }

                        // send notifications
                        if(packetInterval != 0 && (packetCount % packetInterval) == 0){
                            // If the final image packet is also an interval multiple, the image
                            // reply goes out before this receipt.
                            onCharacteristicUpdated(TacxUUIDs.CONTROL_CHARACTERISTIC, antBytes.toAntBytes(
                                    new Response(Operation.DFU_PACKET_RECEIPT_NOTIFICATION_RESPONSE)), null);
                        }

                    }

                }
            }
            // Writes to any other characteristic or service report success without a reply.
            return true;
        }
    }
}
