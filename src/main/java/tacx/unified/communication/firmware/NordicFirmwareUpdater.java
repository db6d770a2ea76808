/*
 * Runs a Nordic DFU firmware upload over Bluetooth LE for a DFUPeripheral. It first reboots the
 * device into the required mode, then runs a request/response handshake on the control
 * characteristic while it streams firmware blocks on the packet characteristic. Peripheral
 * callbacks move the process forward: onReady re-enters updateFirmware or checks the result,
 * onCharacteristicUpdated decodes control responses and sends them through processDFUResponse to
 * the next step, and onDisconnected resets the packet counters so the upload starts again after
 * reconnection. Blocks go out in bursts of the packet interval, one burst per packet receipt
 * notification. After activate-and-reset, completion is confirmed by a boot characteristic read or
 * by a timer.
 */
package tacx.unified.communication.firmware;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;
import houtbecke.rs.le.LeUtil;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.DiscoveryService;
import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.datamessages.dfu.BootToDFU;
import tacx.unified.communication.datamessages.dfu.FileSizeCollection;
import tacx.unified.communication.datamessages.dfu.FileSizeCollectionLegacy;
import tacx.unified.communication.datamessages.dfu.FirmwareType;
import tacx.unified.communication.datamessages.dfu.InitializeParameter;
import tacx.unified.communication.datamessages.dfu.Operation;
import tacx.unified.communication.datamessages.dfu.OperationStatus;
import tacx.unified.communication.datamessages.dfu.PacketNotification;
import tacx.unified.communication.datamessages.dfu.Response;
import tacx.unified.communication.peripherals.MagnumPeripheral;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralMode;
import tacx.unified.communication.peripherals.PeripheralType;

public class NordicFirmwareUpdater extends BaseFirmwareUpdater {

    /**
     * Mode the device must be in to accept this firmware, derived from the firmware's version
     * type; updateFirmware compares it with the current mode to decide whether a restart comes
     * first.
     */
    private final PeripheralMode requiredPeriperalMode;
    private final NordicFirmware nordicFirmware;
    private final AntBytes antBytes;
    /**
     * Written to the boot characteristic; starts as the command for the required mode and is
     * replaced by the UPDATE-mode command once a pack file check succeeds.
     */
    private int bootCommand;

    /**
     * Ticks every 100 ms to report reboot progress; updateRebootProgress cancels it and sets it to
     * null when the countdown ends.
     */
    @Nullable
    private Timer bootTimer;
    @Nullable
    private TimerTask bootTask;

    /**
     * One-shot timer used after a bootloader update to report done 5 s after the device is ready.
     */
    @Nullable
    private Timer doneTimer;
    @Nullable
    private TimerTask doneTask;

    /**
     * Number of firmware blocks at the peripheral's DFU packet size, fixed at construction.
     */
    private final int nPackets;
    /**
     * Index of the next block to write; advanced once per written block and reset to 0 by a
     * disconnect during the upload.
     */
    private int idxPacket;
    /**
     * Burst counter: each writePackets call adds the packet interval, so it can pass nPackets, and
     * from then on further notifications write nothing.
     */
    private int packetIndex = 0;

    /**
     * These timing fields only feed DEBUG output.
     */
    private long prevTime = 0;
    private long totalTime = 0;
    private long startTime = 0;


    /**
     * Set by a disconnect mid-upload; it forces a device restart on the next updateFirmware call
     * and stops pending bursts.
     */
    private boolean reset = false;
    /**
     * Set once the legacy start has been tried, so a second "not supported" answer is treated as
     * fatal.
     */
    private boolean usingLegacyFirmwareUpload = false;
    /**
     * Set in updateFirmware only for NEO peripherals; this class only exposes it through the
     * getter and setter.
     */
    private boolean discoveryWorkaround = false;
    /**
     * Set after activate-and-reset is queued; onQueueChanged acts on it once the write queue
     * drains.
     */
    private boolean disableBluetooth = false;
    /**
     * True once a done or boot timer is started, so a repeated onReady does not start a second
     * one.
     */
    private boolean rebootTimer = false;


    /**
     * Tick count of the boot timer; previousProgress starts at -1 so the first tick is always
     * reported.
     */
    private double progress = 0.0;
    private double previousProgress = -1.0;


    public boolean isDiscoveryWorkaround() {
        return discoveryWorkaround;
    }

    public void setDiscoveryWorkaround(boolean discoveryWorkaround) {

        this.discoveryWorkaround = discoveryWorkaround;
    }


    /**
     * Derives the packet count, required mode and boot command from the firmware and the
     * peripheral; nothing is sent to the device here.
     */
    public NordicFirmwareUpdater(NordicFirmware firmware, DFUPeripheral peripheral) {
        super(peripheral);
        this.nordicFirmware = firmware;
        this.firmware = nordicFirmware;
        this.version = firmware.getVersion();
        this.antBytes = new AntBytesImpl();
        this.nPackets = firmware.getNumberFirmwareBlocks(peripheral.getDFUPacketSize());
        this.idxPacket = 0;
        this.requiredPeriperalMode = peripheral.getRequiredMode(firmware.getVersion().getType());
        this.bootCommand = peripheral.getBootCommand(requiredPeriperalMode);
    }

    /**
     * Entry point, also re-entered from onReady in STARTING, BOOTING or
     * RESTARTING_DEVICE_BEFORE_UPDATE. Each call therefore picks the next step from what the
     * device currently exposes: DFU service in the wrong mode leads to a reset, DFU service in the
     * right mode leads to subscription and then the start request, and boot service only leads to
     * the boot command.
     */
    @Override
    public void updateFirmware() {
        triggerStatus(UpdateState.STARTING);

        DiscoveryService discoveryService = InstanceManager.discoveryService();
        // Scanning stays blocked during the update; onDisconnected lifts the block.
        discoveryService.blockScanning(true);
        peripheral.setFirmwareUpdater(this);

        // With no remote device wrapper nothing can be written, so the update fails at once.
        if (peripheral.getRemoteDeviceWrapper() == null) {
            triggerUploadError(FirmUpdaterError.NOT_COMPATIBLE);
            triggerStatus(UpdateState.FAILED);
            return;
        }

        // For NEO, the workaround is on when the DFU application version is below 0.3.2 or
        // unknown; the check relies on compareTo returning exactly -1.
        if (peripheral.getPeripheralType().equals(PeripheralType.NEO)) {
            if (peripheral.getVersion(Version.Type.DFU_NORDIC_APPLICATION) != null) {
                discoveryWorkaround = peripheral.getVersion(Version.Type.DFU_NORDIC_APPLICATION).compareTo(new Version(0, 3, 2, Version.Type.DFU_NORDIC_APPLICATION)) == -1;
            } else {
                discoveryWorkaround = true;
            }
        }

        if (hasCharacteristic(TacxUUIDs.PACKET_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE) && hasCharacteristic(TacxUUIDs.CONTROL_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE)) {
            // reset forces a restart even when the mode already matches, because a disconnect
            // mid-upload leaves the device's DFU state unknown.
            if (!requiredPeriperalMode.equals(getPeripheral().getPeripheralMode()) || reset) {
                reset = false;
                triggerStatus(UpdateState.RESTARTING_DEVICE_BEFORE_UPDATE);
                triggerProgress(0.0);
                ((DFUPeripheral) peripheral).setReconnectEnabled(false);
                sendRestart();
            } else {
                if (hasCharacteristic(TacxUUIDs.PACKET_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE) && hasCharacteristic(TacxUUIDs.CONTROL_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE)) {
                    // Only the Bluetooth wrapper tracks subscriptions; for any other wrapper the
                    // call returns with the state left at STARTING.
                    if(!(peripheral.getRemoteDeviceWrapper() instanceof BluetoothRemoteDeviceWrapper)){
                        return;
                    }
                    BluetoothRemoteDeviceWrapper remoteDeviceWrapper = (BluetoothRemoteDeviceWrapper)peripheral.getRemoteDeviceWrapper();
                    // Control responses arrive as notifications, so the start request is sent only
                    // on a call made after subscribing.
                    if (!remoteDeviceWrapper.isSubscribed(TacxUUIDs.CONTROL_CHARACTERISTIC)) {
                        remoteDeviceWrapper.subscribeToCharacteristic(TacxUUIDs.CONTROL_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE);
                    } else {
                        // The start request goes on the control characteristic with response, and
                        // the 12-byte file size follows on the packet characteristic without
                        // response; the device's answer is handled by
                        // processStartDFUResponseStatus.
                        startDFU(nordicFirmware.getFirmwareType());
                        writeFileSize(nordicFirmware.data.length, nordicFirmware.getFirmwareType());
                    }
                }
            }
        } else if (hasCharacteristic(TacxUUIDs.BOOT_CHARACTERISTIC, TacxUUIDs.BOOT_SERVICE)) {
            triggerStatus(UpdateState.RESTARTING_DEVICE_BEFORE_UPDATE);
            triggerProgress(0.0);
            ((DFUPeripheral) peripheral).setReconnectEnabled(false);
            // A device with the boot service but no DFU service is sent the boot command, as 2
            // bytes, to reboot into the required mode.
            queuedWriteDataToCharacteristic(TacxUUIDs.BOOT_CHARACTERISTIC, TacxUUIDs.BOOT_SERVICE, antBytes.toAntBytes(new BootToDFU(bootCommand), 2), true, true);
        }
    }


    /**
     * Shared failure path for every error response: it marks the update FAILED, sends the
     * reset-system request and always returns true.
     */
    @Override
    public boolean restart() {
        triggerStatus(UpdateState.FAILED);
        sendRestart();
        return true;
    }

    @Override
    public boolean cancelUpdate() {
        // A running boot or done timer would otherwise still report the cancelled update as done.
        if (bootTimer != null) bootTimer.cancel();
        if (doneTimer != null) doneTimer.cancel();
        return super.cancelUpdate();
    }


    /**
     * Control writes in this class use response and queue (true, true); packet writes use neither
     * (false, false).
     */
    public void queuedWriteDataToCharacteristic(final UUID characteristicUuid, final UUID serviceUuid, final byte[] data, final boolean withResponse, final boolean withQueue) {
        if(DEBUG) System.out.println("nordicUpdater: queue " + LeUtil.bytesToHexString(data));
        getPeripheral().queuedWriteDataToCharacteristic(characteristicUuid, serviceUuid, data, withResponse, withQueue);
    }




    /**
     * Once the queue has drained after activate-and-reset, discovery and reconnect are turned off
     * for 5 s on the calling thread and then turned back on.
     */
    @Override
    public void onQueueChanged(final int queueLength) {
        if (queueLength == 0 && disableBluetooth) {
            disableBluetooth = false;
            peripheral.setReconnectEnabled(false);

            InstanceManager.discoveryService().disable();

            try {
                // An interrupt ends the pause early and is ignored; re-enabling still happens.
                Thread.sleep(5000);
            } catch (InterruptedException exp) {
            }

            peripheral.setReconnectEnabled(true);
            InstanceManager.discoveryService().enable();
        }
    }


    /**
     * Control notifications are decoded as a Response. Boot characteristic values are only handled
     * in CHECKING, where they answer the read made by checkSuccess.
     */
    @Override
    public void onCharacteristicUpdated(UUID characteristicUUID, byte[] value) {
        super.onCharacteristicUpdated(characteristicUUID, value);

        if (characteristicUUID.equals(TacxUUIDs.CONTROL_CHARACTERISTIC)) {
            processDFUResponse(antBytes.instanceFromAntBytes(Response.class, value));
        }

        if (characteristicUUID.equals(TacxUUIDs.BOOT_CHARACTERISTIC) && state!= null && state.equals(UpdateState.CHECKING)) {
            byte successCode = ((DFUPeripheral) peripheral).getSuccessCode(requiredPeriperalMode);
            // Success needs value[1] == 0 and value[0] equal to the success code for the required
            // mode; for example {successCode, 0} passes, while {successCode, 1} or any other first
            // byte leads to an error and restart.
            if (value[1] == 0) {
                if(value[0] == successCode){
                    // A pack file needs another reboot, into UPDATE mode; done is reported by the
                    // boot timer instead of here.
                    if(version.getType().equals(Version.Type.PACK_FILE)){
                        triggerStatus(UpdateState.UPDATING);
                        bootCommand = ((DFUPeripheral) peripheral).getBootCommand(PeripheralMode.UPDATE);
                        queuedWriteDataToCharacteristic(TacxUUIDs.BOOT_CHARACTERISTIC, TacxUUIDs.BOOT_SERVICE, antBytes.toAntBytes(new BootToDFU(bootCommand), 2), true, true);
                        startBootTimer();
                    }else{
                        triggerUploadDone();
                    }
                } else {
                    triggerUploadError(FirmUpdaterError.UPLOADING_FAILED);
                    restart();
                }
            } else {
                triggerUploadError(FirmUpdaterError.UPLOADING_FAILED);
                restart();
            }
        }
    }


    /**
     * Called after each (re)connection; the current state decides whether to continue the update
     * or confirm its result.
     */
    @Override
    public void onReady(Peripheral peripheral) {
        if(InstanceManager.logManager() != null) InstanceManager.logManager().log("NordicFirmwareUpdater onReady");

        if (state!= null && (state.equals(UpdateState.STARTING) || state.equals(UpdateState.BOOTING) || state.equals(UpdateState.RESTARTING_DEVICE_BEFORE_UPDATE))) {
            updateFirmware();
        } else if (state!= null && state.equals(UpdateState.RESTARTING_DEVICE_AFTER_UPDATE)) {
            // Magnum devices not taking a bootloader are confirmed by reading the boot
            // characteristic once back in APPLICATION mode; in any other mode the device is
            // disconnected so that a later connection can be checked.
            if (this.peripheral instanceof MagnumPeripheral && !version.getType().equals(Version.Type.DFU_NORDIC_BOOTLOADER)) {
                if(getPeripheral().getPeripheralMode().equals(PeripheralMode.APPLICATION)){
                    //check if nack/ack
                    if (hasCharacteristic(TacxUUIDs.BOOT_CHARACTERISTIC, TacxUUIDs.BOOT_SERVICE)) {
                        triggerStatus(UpdateState.CHECKING);
                        checkSuccess();
                    }
                } else {
                    this.peripheral.disconnect();
                }
            } else {
                // A DSP application is given a reboot countdown, a bootloader a fixed 5 s wait;
                // the rebootTimer flag keeps repeated onReady calls from starting another timer.
                if(requiredPeriperalMode.equals(PeripheralMode.DFU_DSP_APPLICATION)){
                    if(!rebootTimer){
                        startBootTimer();
                    }
                }else if (getFirmware().getVersion().getType().equals(Version.Type.DFU_NORDIC_BOOTLOADER)) {
                    if(!rebootTimer){
                        startDoneTimer();
                    }
                } else {
                    // procedure is done when in 'regular' mode is reached
                    if (this.peripheral.getPeripheralMode() == PeripheralMode.APPLICATION) {
                        triggerUploadDone();
                    } else{
                       InstanceManager.crashReporterManager().report("failure after dfu activate");
                       this.peripheral.disconnect();

                   }
                }
            }
        }
    }


    /**
     * Scanning and reconnect are restored on every disconnect. A disconnect during the pre-update
     * restart moves to BOOTING so that onReady calls updateFirmware again. A disconnect during
     * PREPARING, UPLOADING or FINISHING clears the counters and sets reset, so the next connection
     * restarts the device and uploads again from block 0.
     */
    @Override
    public void onDisconnected(Peripheral peripheral) {
        disableBluetooth = false;
        InstanceManager.discoveryService().blockScanning(false);
        peripheral.setReconnectEnabled(true);
        InstanceManager.discoveryService().startScanning();
        if(DEBUG) System.out.println("nordicFirmwareUpdater: onDisconnected");
        if (state!= null && state.equals(UpdateState.RESTARTING_DEVICE_BEFORE_UPDATE)) {
            triggerStatus(UpdateState.BOOTING);
        } else if (state!= null && (state.equals(UpdateState.PREPARING) || state.equals(UpdateState.UPLOADING) || state.equals(UpdateState.FINISHING))){
            triggerProgress(0.0);
            idxPacket = 0;
            packetIndex = 0;
            usingLegacyFirmwareUpload = false;
            reset = true;
            triggerStatus(UpdateState.RESTARTING_DEVICE_BEFORE_UPDATE);
        }
    }


    public boolean isRebootTimer() {
        return rebootTimer;
    }

    /**
     * Blocks per burst; the same number is sent to the device as the packet receipt notification
     * count, so each notification asks for exactly one more burst.
     */
    private int getPacketInterval() {
        return ((DFUPeripheral) peripheral).getDFUPacketInterval();
    }



    /**
     * Start request of two bytes, the opcode and the firmware type.
     */
    private void startDFU(FirmwareType fwType) {
        triggerStatus(UpdateState.PREPARING);
        byte[] bytes = new byte[]{Operation.DFU_START_REQUEST.byteValue(), fwType.byteValue()};
        queuedWriteDataToCharacteristic(TacxUUIDs.CONTROL_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE, bytes, true, true);
    }

    /**
     * The legacy start omits the type byte; non-application firmware is reported to the crash
     * reporter, but the request is still sent.
     */
    private void startLegacyDFU() {
        if (!nordicFirmware.getFirmwareType().equals(FirmwareType.DFU_FIRMWARE_TYPE_APPLICATION)) {
            InstanceManager.crashReporterManager().report(new FirmwareException("Legacy dfu not supported"));
        }
        byte[] bytes = new byte[]{Operation.DFU_START_REQUEST.byteValue()};
        queuedWriteDataToCharacteristic(TacxUUIDs.CONTROL_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE, bytes, true, true);
    }

    /**
     * The 12-byte size collection is written to the packet characteristic right after the start
     * request, without response.
     */
    private void writeFileSize(long fileSize, FirmwareType fwType) {
        byte[] fileSizeBytes = antBytes.toAntBytes(new FileSizeCollection(fileSize, fwType), 12);
        queuedWriteDataToCharacteristic(TacxUUIDs.PACKET_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE, fileSizeBytes, false, false);
    }

    /**
     * The legacy size is encoded in 4 bytes.
     */
    private void writeLegacyFileSize(long fileSize) {
        byte[] fileSizeBytes = antBytes.toAntBytes(new FileSizeCollectionLegacy(fileSize), 4);
        queuedWriteDataToCharacteristic(TacxUUIDs.PACKET_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE, fileSizeBytes, false, false);
    }

    private void receiveFirmwareImage() {
        byte[] bytes = new byte[]{Operation.DFU_RECEIVE_FIRMWARE_IMAGE_REQUEST.byteValue()};
        queuedWriteDataToCharacteristic(TacxUUIDs.CONTROL_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE, bytes, true, true);
    }

    private void validateFirmware() {
        byte[] bytes = new byte[]{Operation.DFU_VALIDATE_FIRMWARE_REQUEST.byteValue()};
        queuedWriteDataToCharacteristic(TacxUUIDs.CONTROL_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE, bytes, true, true);
    }

    /**
     * Reconnect is turned off before the device resets into the new firmware; onQueueChanged and
     * onDisconnected turn it back on.
     */
    private void activateAndReset() {
        ((DFUPeripheral) peripheral).setReconnectEnabled(false);
        InstanceManager.crashReporterManager().log("NordicFirmareUpdater activateAndReset");
        byte[] bytes = new byte[]{Operation.DFU_ACTIVATE_AND_RESET_REQUEST.byteValue()};
        queuedWriteDataToCharacteristic(TacxUUIDs.CONTROL_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE, bytes, true, true);
    }


    private void sendRestart() {
        ((DFUPeripheral) peripheral).setReconnectEnabled(false);
        byte[] bytes = new byte[]{Operation.DFU_RESET_SYSTEM.byteValue()};
        queuedWriteDataToCharacteristic(TacxUUIDs.CONTROL_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE, bytes, true, true);
    }

    /**
     * Sets the legacy flag before anything is sent, then queues the notification count, the
     * type-less start and the 4-byte size in that order.
     */
    private void uploadLegacyFirmware() {
        usingLegacyFirmwareUpload = true;
        queuedWriteDataToCharacteristic(TacxUUIDs.CONTROL_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE, antBytes.toAntBytes(new PacketNotification(getPacketInterval()), 3), true, true);
        startLegacyDFU();
        writeLegacyFileSize(nordicFirmware.data.length);
    }

    /**
     * Sends the init-start opcode on control, then the init bytes on packet. An init longer than
     * 20 bytes is reported but still written.
     */
    private void sendInitPackage() {
        triggerStatus(UpdateState.PREPARING);
        byte[] bytes = new byte[]{Operation.DFU_INITIALIZE_PARAMETERS_REQUEST.byteValue(), InitializeParameter.DFU_INIT_START.byteValue()};
        queuedWriteDataToCharacteristic(TacxUUIDs.CONTROL_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE, bytes, true, true);

        if (nordicFirmware.getInit().length > 20) {
            InstanceManager.crashReporterManager().report(new FirmwareException("Extended init Package not supported"));
        }
        queuedWriteDataToCharacteristic(TacxUUIDs.PACKET_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE, nordicFirmware.getInit(), false, false);
    }

    /**
     * Runs once on a new thread after the receive-image request, then once per packet receipt
     * notification. For example, with nPackets 10 and interval 4, packetIndex goes to 4, 8 and 12
     * over three bursts, and a fourth call returns without writing.
     */
    private void writePackets() {

        if (this.packetIndex == 0) {
            prevTime = System.currentTimeMillis();
        }
        if (this.packetIndex < nPackets) {
            this.packetIndex = this.packetIndex + getPacketInterval();
        } else {
            return;
        }

        // The counter is advanced before this check, so a burst that arrives after a disconnect
        // writes nothing.
        if (reset) {
            return;
        }
        writeNextPacket();
    }

    /**
     * Writes up to one interval of blocks. With 10 blocks and interval 4, the bursts write blocks
     * 0–3, then 4–7, then 8 and 9; block 9 is the last one and ends that burst.
     */
    private void writeNextPacket() {
        if(DEBUG){
            long currentTime = System.currentTimeMillis();
            long elapsed = currentTime - prevTime;
            prevTime = currentTime;
            totalTime += elapsed;
            System.out.println("time " + elapsed + "/" + totalTime + " idxPacket " + idxPacket + "/" + nPackets);
        }
        triggerStatus(UpdateState.UPLOADING);

        for (int k = 0; k < getPacketInterval(); k++) {
            // Cancellation is checked before every block, so a cancel stops within the current
            // burst.
            if (isCancelled()) {
                return;
            }
            // Blocks 0 to nPackets-2 are written normally; the final block switches to FINISHING
            // and reports 100 before it is sent.
            if (idxPacket <= nPackets - 2) {
                queuedWriteDataToCharacteristic(TacxUUIDs.PACKET_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE, nordicFirmware.getFirmwareBlock(idxPacket, ((DFUPeripheral) peripheral).getDFUPacketSize()), false, false);
                idxPacket++;
            } else {
                triggerStatus(UpdateState.FINISHING);
                triggerProgress(100.0);
                queuedWriteDataToCharacteristic(TacxUUIDs.PACKET_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE, nordicFirmware.getFirmwareBlock(idxPacket, ((DFUPeripheral) peripheral).getDFUPacketSize()), false, false);
                idxPacket++;
                break;
            }
        }
        // Percent with two decimals from bytes sent over image length; for example idxPacket 50,
        // packet size 20 and length 4000 give 10000*1000/4000 = 2500, which becomes 25.0.
        triggerProgress(10000L * idxPacket * ((DFUPeripheral) peripheral).getDFUPacketSize() / nordicFirmware.data.length / (double) 100);
    }


    /**
     * Packet receipt notification request, encoded in 3 bytes, carrying the packet interval.
     */
    private void sendPacketNotificationSize() {
        queuedWriteDataToCharacteristic(TacxUUIDs.CONTROL_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE, antBytes.toAntBytes(new PacketNotification(getPacketInterval()), 3), true, true);
    }

    /**
     * The writer thread starts right after the receive-image request is queued, without waiting
     * for the device's answer to it.
     */
    private void startSendingFile() {
        sendPacketNotificationSize();
        receiveFirmwareImage();
        new Thread(this::writePackets).start();
    }

    /**
     * Responses with the DFU response code are routed by the request they answer; any other
     * request code is ignored. A packet receipt notification triggers the next burst.
     */
    private void processDFUResponse(Response response) {
        switch (response.getResponseCode()) {
            case DFU_RESPONSE_CODE:
                if(DEBUG){
                    long currentTime = System.currentTimeMillis();
                    long elapsed = currentTime - startTime;
                    startTime = System.currentTimeMillis();
                    System.out.println("time " + elapsed/(double)1000 +  " " + response.getRequestCode().toString());
                }
                switch (response.getRequestCode()) {

                    case DFU_START_REQUEST:
                        processStartDFUResponseStatus(response);
                        break;
                    case DFU_INITIALIZE_PARAMETERS_REQUEST:
                        processInitResponseStatus(response);
                        break;
                    case DFU_RECEIVE_FIRMWARE_IMAGE_REQUEST:
                        processReceiveFirmwareResponseStatus(response);
                        break;
                    case DFU_VALIDATE_FIRMWARE_REQUEST:
                        processValidateFirmwareResponseStatus(response);
                        break;
                }
                break;
            case DFU_PACKET_RECEIPT_NOTIFICATION_RESPONSE:
                writePackets();
                break;
        }
    }

    /**
     * Only a successful init starts the transfer; any other status is reported as not supported
     * and the device is restarted.
     */
    private void processInitResponseStatus(Response response) {

        switch (response.getResponseStatus()) {
            case DFU_OPERATION_SUCCESSFUL_RESPONSE:
                startSendingFile();
                break;
            default:
                triggerUploadError(FirmUpdaterError.UPLOADING_NOT_SUPPORTED);
                restart();
        }
    }

    /**
     * On success, the init package is sent first if the firmware has one. "Not supported" falls
     * back to the legacy upload once, and any other status fails the update.
     */
    private void processStartDFUResponseStatus(Response response) {
        switch (response.getResponseStatus()) {
            case DFU_OPERATION_SUCCESSFUL_RESPONSE:
                if (nordicFirmware.getInit() == null) {
                    startSendingFile();
                } else {
                    sendInitPackage();
                }
                break;
            case DFU_OPERATION_NOT_SUPPORTED_RESPONSE:
                if (!usingLegacyFirmwareUpload) {
                    uploadLegacyFirmware();
                } else {
                    triggerUploadError(FirmUpdaterError.UPLOADING_NOT_SUPPORTED);
                    restart();
                }
                break;
            default:
                triggerUploadError(FirmUpdaterError.UNABLE_TO_START);
                restart();
        }
    }


    /**
     * disableBluetooth is set after activate-and-reset is queued, so onQueueChanged pauses
     * discovery only once that write has drained.
     */
    private void processValidateFirmwareResponseStatus(Response response) {
        if (response.getResponseStatus() == OperationStatus.DFU_OPERATION_SUCCESSFUL_RESPONSE) {
            triggerStatus(UpdateState.RESTARTING_DEVICE_AFTER_UPDATE);
            activateAndReset();
            disableBluetooth = true;
        } else {
            InstanceManager.crashReporterManager().report("unable to validate");
            triggerUploadError(FirmUpdaterError.UNABLE_TO_VALIDATE);
            restart();
        }
    }

    /**
     * Success here means the device has the whole image, so validation is requested next.
     */
    private void processReceiveFirmwareResponseStatus(Response response) {
        if (response.getResponseStatus() == OperationStatus.DFU_OPERATION_SUCCESSFUL_RESPONSE) {
            validateFirmware();
        } else {
            triggerUploadError(FirmUpdaterError.UPLOADING_FAILED);
            restart();
        }
    }


    /**
     * The value read arrives through onCharacteristicUpdated, which acts on it only while the
     * state is CHECKING.
     */
    private void checkSuccess() {
        if(DEBUG) System.out.println("nordicUpdater: checkSuccess");
        getPeripheral().readCharacteristic(TacxUUIDs.BOOT_CHARACTERISTIC,TacxUUIDs.BOOT_SERVICE);
    }


    /**
     * Bootloader path: done is reported 5 s after this call, on the timer's thread.
     */
    private void startDoneTimer(){
        rebootTimer = true;
        doneTask = new TimerTask() {
            @Override
            public void run() {
                if (doneTimer != null) {
                    doneTimer.cancel();
                }
                triggerUploadDone();
            }
        };

        doneTimer = new Timer();
        // The task runs once after 5 s and cancels the timer when it runs.
        doneTimer.schedule(doneTask, 5000);
    }

    /**
     * Ticks start after 100 ms and repeat every 100 ms; progress is reset so the countdown starts
     * from zero.
     */
    private void startBootTimer() {
        rebootTimer = true;
        progress = 0.0;
        bootTask = new TimerTask() {
            @Override
            public void run() {
                updateRebootProgress();
            }
        };

        bootTimer = new Timer();
        bootTimer.schedule(bootTask, 100, 100);
    }

    /**
     * Synchronized because it runs on the timer thread. For example, a reboot time of 5000 gives
     * 50 ticks of 2 %: tick 25 reports 50.00, tick 50 reports 100.00, and tick 51 ends the
     * countdown after about 5.1 s.
     */
    private synchronized void updateRebootProgress() {
        progress += 1.0;
        double totalTicks = ((DFUPeripheral) peripheral).getRebootTimer()/100;
        double percentage = 100.0 / totalTicks;
        int totalProgress = (int)((percentage * progress) * 100);

        // Capped at 10000, which is 100.00 %.
        if (totalProgress > 10000) {
            totalProgress = 10000;
        }

        // Progress is only reported when the whole-hundredths value changes.
        if (previousProgress != totalProgress) {
            previousProgress = totalProgress;
            triggerProgress(totalProgress / (double)100);
        }

        // Progress passes totalTicks only after the last full step. The timer is then cancelled
        // and dropped before the update is reported as done.
        if (progress > totalTicks) {
            if(bootTimer != null){
                bootTimer.cancel();
            }
            bootTimer = null;
            bootTask = null;
            triggerUploadDone();
        }
    }
}
