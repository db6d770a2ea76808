/*
 * Drives a Vortex firmware update through ANT messages sent over the peripheral's brake service.
 * After the boot loader is entered, each reply triggers the next request in the order serial,
 * version, start address, device, hardware. Blocks are then uploaded one per receive state, and a
 * write command with the image CRC and length ends the upload. A disconnect while writing and the
 * following onReady complete the update. One timer guards each stage, and on expiry resent acts
 * according to the current state.
 */
package tacx.unified.communication.firmware;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;
import houtbecke.rs.le.LeUtil;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import javax.annotation.Nullable;

import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.datamessages.Burst;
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
import tacx.unified.communication.datamessages.vortex.Serial;
import tacx.unified.communication.datamessages.vortex.VortexEnterBootloader;
import tacx.unified.communication.datamessages.vortex.VortexFirmwareBlock;
import tacx.unified.communication.peripherals.BaseVortexPeripheral;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralMode;

/* Steps to program:
	1. enter boot loader
	2. read Serial (to check boot loader)
	3. get version
	4. get start address
	5. get device
	6. get hardware
*/

public class VortexFirmwareUpdater extends BaseFirmwareUpdater
{
    /**
     * Delay before resent(1) fires after startTimer; it covers bursts, the boot loader wait and
     * the write step.
     */
    private static final long WRITING_TIMEOUT = 60000;

    /**
     * Delay used by startTimer2 once the send queue has drained, except while WAITING.
     */
    private static final long RESPONSE_TIMEOUT = 10000;
    private static final long RESPONSE_WAITING_TIMEOUT = 30000;
    /**
     * Same object as the base class firmware, kept with its Vortex type for block access.
     */
    VortexFirmware firmware;
    /**
     * Decoder for incoming ANT payloads; registerClass replaces it at each stage so that only the
     * reply expected next is registered.
     */
    private AntBytes antBytes;

    /**
     * Reported by the boot loader and used as the address of block 0.
     */
    private long startAddress = 0;
    /**
     * Index of the block sent last; uploadNextBlock increments it before sending.
     */
    private int blockIndex = 0;
    private int blockSequence = 0;

    /**
     * False while a block burst is being queued, so onQueueChanged does not swap timers halfway
     * through a burst.
     */
    private boolean burstDone;

    private @Nullable TimerTask timeoutTask;
    private @Nullable Timer timeoutTimer;
    /**
     * True from the boot loader serial until the write step or a failure; only in that span does
     * an application Serial message end the update.
     */
    private boolean timeoutOnSerial = false;

    public VortexFirmwareUpdater(VortexFirmware firmware, BaseVortexPeripheral peripheral) {
        super(peripheral);
        this.firmware = firmware;
        super.firmware = firmware;
        antBytes = new AntBytesImpl();
    }


    @Override
    public void onAntRxReceived(RemoteDeviceWrapper device, int deviceType, byte[] raw) {
        // Messages for other device types and payloads whose length is not 8 are ignored.
        if (deviceType != this.getPeripheral().getDeviceType()) return;

        if (DEBUG) System.out.println("vortex: read " + LeUtil.bytesToHexString(raw));

        if (raw.length != 8) return;

        Object message = antBytes.fromAntBytes(raw);
        if (message != null) {
            if (DEBUG) System.out.println("vortex: message " + message.toString());

            // the boot loader answers with its serial once it is running
            if (message instanceof BootloaderDataSerial ) {

                // A serial seen while WRITING is ignored, so the sequence does not restart after
                // the image has been sent.
                if (!getState().equals(UpdateState.WRITING)) {
                    // the boot loader is running, start the programming sequence
                    requestDataVersion();
                    timeoutOnSerial = true;
                    // Cancels the timeout armed in enterBootLoader.
                    stopTimer();
                }
            }
            else if (message instanceof BootloaderDataVersion) {
                requestStartAdress();
            }
            else if (message instanceof BootloaderDataStartAddress) {
                BootloaderDataStartAddress address = (BootloaderDataStartAddress) message;
                this.startAddress = address.startAddress;
                requestDeviceType();
            }
            else if (message instanceof BootloaderDataDevice) {
                requestHardwareType();
            }
            else if (message instanceof BootloaderDataHardware) {
                startUploading();
            }
            else if (message instanceof BootLoaderCommandReceiveState) {
                BootLoaderCommandReceiveState state = (BootLoaderCommandReceiveState) message;

                if (DEBUG)
                    System.out.println("vortex: receive state : " + state.blockSequence + " " + this.blockSequence);

                // the receive state is not validated, the next block is sent
                uploadNextBlock ();
            }
            else if (message instanceof Serial ) { // an application serial while programming means the upload failed
                if (timeoutOnSerial) {
                    failToUploadFirmware();
                }
            }
        }

    }

    @Override
    public void onReady(Peripheral peripheral) {

        if (getState().equals(UpdateState.RESTARTING_DEVICE_AFTER_UPDATE)) {

            // Reached after the disconnect during WRITING; cached versions are cleared before
            // completion is reported.
            this.peripheral.resetVersions();
            triggerProgress(100);
            triggerUploadDone();

        }
        else if (getState().equals(UpdateState.WAITING)) {
            // A reconnect while waiting restarts the timer and the decoder; the enter command is
            // sent again only if the peripheral reports application mode.
            enterBootLoader();
        }
    }

    @Override
    public void onDisconnected(Peripheral peripheral) {
        if (getState().equals(UpdateState.WRITING)) {
            // no timeout, goto next stage
            stopTimer();
            triggerStatus(UpdateState.RESTARTING_DEVICE_AFTER_UPDATE);

        }
        else if (getState().equals(UpdateState.WAITING)) {
            // Cancels the waiting timeout; a later onReady in WAITING arms it again through
            // enterBootLoader.
            stopTimer();
        }
    }


    @Override
    public void updateFirmware() {
        peripheral.setFirmwareUpdater(this);
        enterBootLoader();
    }

    // make one burst message of a firmware block.
    public void burst(VortexFirmwareBlock burst) {
        // burstDone stays false until every part is queued, and startTimer arms the
        // WRITING_TIMEOUT guard that onQueueChanged later swaps for the response timeout.
        burstDone = false;
        startTimer();
        burst(burst.getBlockData());
        burstDone = true;
    }

    public void burst(byte[] blob) {
        burst(new Burst (blob, 16));
    }

    public void burst(Burst burst) {

        // Parts are queued in order on the ANT_C0_BURST_INPUT characteristic of the brake service.
        for (int count = 0 ; count < burst.getNumberOfBurstMessages() ;count++) {
            UUID brakeService = peripheral.getBrakeService();
            byte[] data = burst.getMessagePart(count);
            super.burstDataToCharacteristic(TacxUUIDs.ANT_C0_BURST_INPUT, brakeService, data);
        }
    }

    @Override
    public void onQueueChanged(int size) {

        // Once the queue empties after a complete burst, the send timeout is replaced by the
        // response timeout from startTimer2; nothing changes while no timer is armed.
        if (size == 0 && timeoutTimer != null && burstDone) {
            timeoutTimer.cancel();
            timeoutTimer = null;
            startTimer2();
        }
    }

    // only messages of the registered class are decoded from now on
    private void registerClass(Class<?> object) {

        // A new decoder drops every earlier registration; with null the new decoder has no class
        // registered at all.
        antBytes = new AntBytesImpl();
        if (object == null) return;
        antBytes.register(object);
    }


    private boolean stopProgramming() {
        // CRC and length cover the unpadded image, for example 1000 bytes even though the last
        // block was sent padded to 256.
        sendAntAcknowledge(new BootLoaderCommandWrite (firmware.getRealCRC(), firmware.getRawBlob().length),true);
        return true;
    }

    private void triggerUploadTimeOut()  {
        triggerUploadError(FirmUpdaterError.TIMEOUT);
    }

    private boolean failToUploadFirmware() {
        // Cleared first, so further application serials do not report the failure again.
        timeoutOnSerial = false;
        triggerUploadTimeOut();
        return false;
    }


    private void enterBootLoader () {

        // start firmware updating process
        registerClass(BootloaderDataSerial.class);
        triggerProgress( 0 );
        triggerStatus (UpdateState.WAITING);

        // Guards the wait for the boot loader serial; if it fires while still WAITING, resent
        // reports STUCK_IN_BOOTLOADER.
        startTimer();

        if (peripheral.getPeripheralMode() == PeripheralMode.APPLICATION){ // only ask to enter the boot loader when the application is running
            sendAntAcknowledge(new VortexEnterBootloader(), true );
        }
    }

    // request data version
    private void requestDataVersion () {
        // Each request step registers only its expected reply before sending, and progress moves
        // through 5, 6, 7 and 8 as version, start address, device and hardware are requested.
        registerClass(BootloaderDataVersion.class);
        triggerStatus (UpdateState.PREPARING);
        triggerProgress( 5 );

        sendAntAcknowledge(new BootLoaderCommandVersion(),true );
    }

    // request start address
    private void requestStartAdress () {
        registerClass(BootloaderDataStartAddress.class);
        triggerProgress( 6 );

        sendAntAcknowledge(new BootLoaderCommandStartAddress(),true );
    }

    // request Hardware Type
    private void requestHardwareType () {
        registerClass(BootloaderDataHardware.class);
        triggerProgress( 8 );

        sendAntAcknowledge(new BootLoaderCommandHardware(),true );
    }

    // request Device Type
    private void requestDeviceType () {
        registerClass(BootloaderDataDevice.class);
        triggerProgress( 7 );

        sendAntAcknowledge(new BootLoaderCommandDevice(),true );
    }

    private void startUploading() {

        // Starts at -1 because uploadNextBlock increments before use, so block 0 is sent first.
        blockIndex = -1;
        triggerProgress( 10 );
        // from now on receive states are expected
        registerClass(BootLoaderCommandReceiveState.class);


        uploadNextBlock();
    }

    private void updateProgress(int blockSequence) {
        // Upload spans 10 to 99 percent: with 40 blocks, block 20 gives 10 + 20 * 89 / 40 = 54.5,
        // shown as 54.
        double progress = 10 + blockSequence * 89.0 / firmware.getNumberFirmwareBlocks();
        triggerProgress ((int) progress);
        triggerStatus (UpdateState.UPLOADING);
    }



    // ==============================================================================
    // helper functions
    // ==============================================================================

    private void startTimer() {
        if (DEBUG) System.out.println("vortex: startTimer");
        timeoutTask = new TimerTask() {
            @Override
            public void run() {
                resent(1);
            }
        };

        // Schedules only when no timer exists; if one is already armed, it keeps its own deadline
        // and the new task is not scheduled.
        if (timeoutTimer == null) {
            timeoutTimer = new Timer();
            timeoutTimer.schedule(timeoutTask, WRITING_TIMEOUT);
        }
    }

    // this timeout waits for a response once the send queue is empty
    private void startTimer2() {
        if (DEBUG) System.out.println("vortex: startTimer2");
        // While WAITING the response timeout is 180 seconds instead of RESPONSE_TIMEOUT.
        long timeout = getState().equals(UpdateState.WAITING) ? 180000L : RESPONSE_TIMEOUT;
        timeoutTask = new TimerTask() {
            @Override
            public void run() {
                resent(2);
            }
        };

        if (timeoutTimer == null) {
            timeoutTimer = new Timer();
            timeoutTimer.schedule(timeoutTask, timeout);
        }
    }

    private void stopTimer() {
        if (DEBUG) System.out.println("vortex: stopTimer");
        if (timeoutTimer != null) {

            // Timer.cancel discards its scheduled task, and clearing the field lets the next
            // startTimer or startTimer2 create a new timer.
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    /**
     * Runs on the timer thread and is synchronized with uploadNextBlock, so a timeout and a
     * receive state do not change blockIndex at the same time; in any state other than the three
     * below it does nothing.
     */
    private synchronized void resent(int timer_id) {
        if (DEBUG) System.out.println("vortex: resent " + timer_id);

        if (getState().equals(UpdateState.WRITING)) {
            // we didnt get any response after writing, we assume the firmware has been written, goto next stage
            finishUploading();
        } else if (getState().equals(UpdateState.UPLOADING)) {
            // we never got the receive state. resend current block.
            blockIndex--;
            uploadNextBlock();
        } else if (getState().equals(UpdateState.WAITING)) {
            // we have waited too long doing nothing, probably stuck in boot loader.
            triggerNonFatalError(FirmUpdaterError.STUCK_IN_BOOTLOADER);
        }
    }

    // uploading
    private synchronized void uploadNextBlock() {

        if (isCancelled()) return;

        // Cancels the previous block's timeout so that the burst below arms a new one.
        stopTimer();

        if (++blockIndex < firmware.getNumberFirmwareBlocks()) {

            if (DEBUG) System.out.println("vortex: sending blockIndex : " + blockIndex);

            updateProgress(blockIndex);
            VortexFirmwareBlock blockmessage = firmware.getFirmwareBlock(blockIndex,startAddress);
            // Only the low byte is kept, so sequence 0x8003 becomes 3.
            blockSequence = blockmessage.sequenceNr & 0xFF;
            this.burst(blockmessage);
        }
        else {

            finishUploading();
        }
    }


    private void finishUploading() {

        // no more responses are expected, so do not accept any data and wait for a timeout or disconnect.
        registerClass(null);
        timeoutOnSerial = false;

        // WRITING is set before the write command goes out, so any disconnect from then on is
        // handled by onDisconnected as the end of writing.
        triggerStatus (UpdateState.WRITING);
        // If this expires while still WRITING, resent calls finishUploading again, which resends
        // the write command.
        startTimer();
        stopProgramming();
    }
}
