/*
 * Runs a firmware update on a Genius trainer as a chain of bootloader messages sent over the brake
 * service, each answered by an 8-byte reply decoded in onCharacteristicUpdated. The normal path
 * runs enterBootloader (BOOTING), then startProgramming on an IDLE reply (PREPARING). One burst
 * goes out per firmware block on START and on each matching OK (UPLOADING), stopProgramming
 * follows the last block (WRITING), and restart follows END. Each send starts a timeout whose
 * handler, resent, repeats the step for the current state, and each step has its own retry limit
 * after which the update fails. Advances and retries share currentBlockIndex and programDataCount,
 * so the OK handler and resent both lock on this.
 */
package tacx.unified.communication.firmware;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.datamessages.Burst;
import tacx.unified.communication.datamessages.bushido.ApplicationData;
import tacx.unified.communication.datamessages.bushido.BootloaderRestart;
import tacx.unified.communication.datamessages.bushido.BootloaderState;
import tacx.unified.communication.datamessages.bushido.EnterBootloader;
import tacx.unified.communication.datamessages.bushido.ProgramData;
import tacx.unified.communication.datamessages.bushido.ProgramEnd;
import tacx.unified.communication.datamessages.bushido.ProgramStart;
import tacx.unified.communication.peripherals.GeniusPeripheral;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralMode;

public class GeniusFirmwareUpdater extends BaseFirmwareUpdater {
    private final BushidoGeniusFirmware bushidoGeniusFirmware;
    private final AntBytes              antBytes;
    @Nullable
    private       TimerTask             timeoutTask;
    @Nullable
    private       Timer                 timeoutTimer;
    private       boolean               timedOut               = false;
    /**
     * 1-based number of the block in flight; 0 until the first START reply, and one past the block
     * count once programming ends.
     */
    private       int                   currentBlockIndex      = 0;
    /**
     * Selects the burst2 path for retryable bursts; cleared when the DFU_NORDIC_APPLICATION
     * version has minor 1.
     */
    private       boolean               useWorkAround          = true;
    /**
     * False while a burst is being queued; onQueueChanged only swaps in the step timeout once it
     * is true, and it stays true between bursts.
     */
    private       boolean               burstDone              = false;
    /**
     * Attempt counters are checked after incrementing, so a step is sent at most five times, or
     * ten for entering the bootloader, before the update fails; only programDataCount is reset,
     * once per block.
     */
    private       int                   enterBootloaderCount   = 0;
    private       int                   startProgrammingCount  = 0;
    private       int                   programDataCount       = 0;
    private       int                   stopProgrammingCount   = 0;
    private       int                   restartCount           = 0;
    /**
     * Step timeout in milliseconds used by startTimer2; each step overwrites it from configuration
     * before sending.
     */
    private       long                  timeout                = 5000;
    /**
     * Both addresses stay 0 unless the peripheral is a GeniusPeripheral; they go into every
     * ProgramData and the ProgramEnd.
     */
    private       long                  source_start_address;
    private       long                  destination_start_address;

    public GeniusFirmwareUpdater(@Nonnull BushidoGeniusFirmware bushidoGeniusFirmware, @Nonnull Peripheral peripheral) {
        super(peripheral);
        this.bushidoGeniusFirmware = bushidoGeniusFirmware;
        this.firmware = this.bushidoGeniusFirmware;
        // Registers the two reply types that onCharacteristicUpdated checks for after decoding.
        antBytes = new AntBytesImpl();
        antBytes.register(BootloaderState.class);
        antBytes.register(ApplicationData.class);
    }

    /**
     * Wraps bytes in a Burst built with 8 and writes its parts; burstDone brackets the writes so
     * onQueueChanged does not start the step timeout while parts are still being queued.
     */
    public void burst(@Nonnull byte[] bytes, boolean retryable) {
        Burst burst = new Burst(bytes, 8);
        burstDone = false;

        if (retryable && useWorkAround) {
            burst2(burst);
        } else {
            burst(burst);
        }

        burstDone = true;
    }

    /**
     * Sends one more part than getNumberOfBurstMessages reports, using getMessagePart2 and
     * burstDataToCharacteristic2; used for data blocks while the workaround is on.
     */
    public void burst2(@Nonnull Burst burst) {
        if (DEBUG) System.out.println("burst messages: " + burst.getNumberOfBurstMessages());
        for (int i = 0; i < burst.getNumberOfBurstMessages() + 1; i++) {
            burstDataToCharacteristic2(TacxUUIDs.ANT_C0_BURST_INPUT, peripheral.getBrakeService(), burst.getMessagePart2(i));
        }
    }

    /**
     * Used for the ProgramEnd burst, and for data blocks once the workaround is off.
     */
    public void burst(@Nonnull Burst burst) {
        if (DEBUG) System.out.println("burst messages: " + burst.getNumberOfBurstMessages());
        for (int i = 0; i < burst.getNumberOfBurstMessages(); i++) {
            burstDataToCharacteristic(TacxUUIDs.ANT_C0_BURST_INPUT, peripheral.getBrakeService(), burst.getMessagePart(i));
        }
    }

    @Override
    public void onDisconnected(Peripheral peripheral) {

    }

    /**
     * A reconnection while entering the bootloader restarts the whole sequence and counts as
     * another enterBootloader attempt.
     */
    @Override
    public void onReady(Peripheral peripheral) {
        if (state != null && state.equals(UpdateState.BOOTING)) {
            updateFirmware();
        }
    }

    /**
     * Sends BootloaderRestart under the restart timeout; the earlier assignment from the
     * start-programming timeout is overwritten before the timer starts, and the RESTARTING status
     * is set even when the sixth attempt ends the update.
     */
    @Override
    public boolean restart() {
        restartCount++;

        timeout = InstanceManager.configurationValues().getBushidoStartProgrammingTimeout();
        triggerStatus(UpdateState.RESTARTING_DEVICE_AFTER_UPDATE);

        if (restartCount > 5) {
            failToUploadFirmware();
            return false;
        }

        timeout = InstanceManager.configurationValues().getBushidoFirmwareRestartTimeout();

        startTimer();

        BootloaderRestart bootloaderRestart = new BootloaderRestart();
        writeDataToCharacteristic(TacxUUIDs.ANT_CHANNEL0_INPUT, peripheral.getBrakeService(), antBytes.toAntBytes(bootloaderRestart));

        return true;
    }

    @Override
    public void updateFirmware() {
        // Registers with the peripheral so its callbacks reach this updater before the first
        // message goes out.
        peripheral.setFirmwareUpdater(this);

        updateFirmwareProc();
    }

    /**
     * When the write queue empties after a burst, the write-timeout timer from startTimer is
     * replaced by one using the step's own timeout, so the wait for a reply starts once everything
     * is sent; with no pending timer nothing happens.
     */
    @Override
    public void onQueueChanged(int queueSize) {
        if (queueSize == 0) {
            if (timeoutTimer != null && burstDone) {
                timeoutTimer.cancel();
                this.timeoutTimer = null;

                startTimer2();
            }
        }
    }

    @Override
    public void onCharacteristicUpdated(@Nonnull UUID characteristic, @Nonnull byte[] value) {
        super.onCharacteristicUpdated(characteristic, value);

        // A first byte of 0x33 on the channel output while entering the bootloader stops the timer
        // and is reported as a non-fatal stuck-in-bootloader error. This check runs before the
        // length filter, so it applies to replies of any length.
        if (value.length > 0 && value[0] == 0x33 && this.state.equals(UpdateState.BOOTING) && characteristic.equals(TacxUUIDs.ANT_CHANNEL0_OUTPUT)) {
            stopTimer();
            triggerNonFatalError(FirmUpdaterError.STUCK_IN_BOOTLOADER_GENIUS);
        }

        // Bootloader and application replies are 8 bytes; anything else stops here.
        if (value.length != 8) return;

        Object object = antBytes.fromAntBytes(value);

        if (object instanceof BootloaderState) {
            if (getAntOverBluetoothWrapper() != null) getAntOverBluetoothWrapper().setPeripheralMode(PeripheralMode.BOOTLOADER);
            BootloaderState bootloaderState = (BootloaderState) object;

            switch (bootloaderState.getState()) {
                case IDLE:
                    // IDLE is only acted on while entering the bootloader.
                    if (this.state.equals(UpdateState.BOOTING)) {
                        stopTimer();
                        startProgramming();
                    }
                    break;
                case START:
                    if (this.state.equals(UpdateState.PREPARING)) {
                        stopTimer();
                        // The index guard keeps a repeated START from restarting block numbering.
                        if (currentBlockIndex == 0) {
                            programDataCount = 0;
                            nextBlock();
                        }
                    }
                    break;
                case OK:
                    // Synchronized with resent so a late OK and a timeout retry cannot both move
                    // currentBlockIndex. An OK for another block number is ignored, which leaves
                    // the timer to resend the current block.
                    synchronized (this) {
                        if (this.state.equals(UpdateState.UPLOADING) && bootloaderState.blockNr == currentBlockIndex) {
                            stopTimer();
                            programDataCount = 0;
                            nextBlock();
                        }
                    }
                    break;
                case END:
                    // Completion is reported right after the restart is sent, without waiting for
                    // the device to answer in application mode; restart also starts a new timer.
                    if (this.state.equals(UpdateState.WRITING)) {
                        stopTimer();

                        triggerStatus(UpdateState.RESTARTING_DEVICE_AFTER_UPDATE);

                        restart();
                        if (getAntOverBluetoothWrapper() != null) getAntOverBluetoothWrapper().setPeripheralMode(PeripheralMode.APPLICATION);
                        peripheral.resetVersions();

                        triggerProgress(100);
                        triggerUploadDone();
                    }
                    break;
                // Any bootloader error ends the update at once, with no retry.
                case BOOT_TYPE_ERR:
                case BOOT_CMD_ERR:
                case BOOT_PROG_CRCX:
                case BOOT_PROG_FAIL:
                case BOOT_COPY_ERR:
                    stopTimer();
                    failToUploadFirmware();
                    return;
                default:
                    if (DEBUG) System.out.println("error" + bootloaderState.getState() + " " + bootloaderState.state);
                    break;

            }
        }

        // Application data is only taken from the channel output and means the device is running
        // its application.
        if (characteristic.equals(TacxUUIDs.ANT_CHANNEL0_OUTPUT)) {
            Object deviceObject = antBytes.fromAntBytes(value);

            if (deviceObject instanceof ApplicationData) {
                if (getAntOverBluetoothWrapper() != null) getAntOverBluetoothWrapper().setPeripheralMode(PeripheralMode.APPLICATION);
                switch (this.state) {
                    // Still in the application while preparing, so the bootloader is entered
                    // again.
                    case PREPARING:
                        stopTimer();
                        enterBootloader();
                        break;
                    case WRITING:
                    // Leaving the bootloader mid-upload is reported as a timeout and the update
                    // fails.
                    case UPLOADING:
                        stopTimer();
                        triggerUploadTimeOut();
                        break;
                    // The device is back in its application after the restart, so the update is
                    // reported done.
                    case RESTARTING_DEVICE_AFTER_UPDATE:
                        stopTimer();
                        peripheral.resetVersions();
                        triggerProgress(100);
                        triggerUploadDone();
                        break;
                    default:
                        break;
                }
            }

        }
    }

    /**
     * Sends EnterBootloader and sets BOOTING with progress 0; the eleventh call fails the update
     * instead.
     */
    private void enterBootloader() {
        enterBootloaderCount++;

        timeout = InstanceManager.configurationValues().getBushidoFirmwareEnterBootloaderTimeout();
        if (enterBootloaderCount > 10) {
            failToUploadFirmware();
            return;
        }

        startTimer();

        triggerProgress(0);
        triggerStatus(UpdateState.BOOTING);

        EnterBootloader enterBootloader = new EnterBootloader();
        byte[]          bytes           = antBytes.toAntBytes(enterBootloader);

        writeDataToCharacteristic(TacxUUIDs.ANT_CHANNEL0_INPUT, peripheral.getBrakeService(), bytes);
    }

    private void startProgramming() {
        // This version decides whether data blocks go through burst2 for the rest of the upload.
        Version version = peripheral.getVersion(Version.Type.DFU_NORDIC_APPLICATION);
        if (version.minor == 1) {
            useWorkAround = false;
        }

        startProgrammingCount++;

        timeout = InstanceManager.configurationValues().getBushidoStartProgrammingTimeout();
        if (startProgrammingCount > 5) {
            failToUploadFirmware();
            return;
        }

        startTimer();

        triggerStatus(UpdateState.PREPARING);

        // Announces the total blob length before any block is sent.
        ProgramStart programStart = new ProgramStart(this.bushidoGeniusFirmware.getRawBlob().length);

        if (peripheral instanceof GeniusPeripheral) {
            programStart.hardwareType = 0x81;

            source_start_address = 0xF0003000;
            destination_start_address = 0xF0003000;
        }

        byte[] bytes = antBytes.toAntBytes(programStart);

        writeDataToCharacteristic(TacxUUIDs.ANT_CHANNEL0_INPUT, peripheral.getBrakeService(), bytes);
    }

    /**
     * Advances to the next 1-based block and sends it; past the last block it sends ProgramEnd
     * instead. resent decrements the index first so the same block is sent again.
     */
    private void nextBlock() {
        currentBlockIndex++;

        if (currentBlockIndex <= this.bushidoGeniusFirmware.getNumberFirmwareBlocks()) {
            writeProgramDataBlock(currentBlockIndex);
        } else {
            stopProgramming();
        }
    }

    private void writeProgramDataBlock(int blockNr) {
        // Maps blocks onto 10 to 99 percent: with 50 blocks, block 1 gives 10 + 89/50 = 11.78,
        // truncated to 11, and block 50 gives 99; 100 is only reported on completion.
        int progress = (int) (10.0 + (blockNr * 89) / (double) this.bushidoGeniusFirmware.getNumberFirmwareBlocks());

        if (DEBUG) {
            System.out.println("block : " + blockNr + "/" + this.bushidoGeniusFirmware.getNumberFirmwareBlocks() + " " + progress + "%");
        }

        triggerProgress(progress);

        triggerStatus(UpdateState.UPLOADING);

        timeout = InstanceManager.configurationValues().getGeniusProgramDataBlockTimeout();

        // Counts sends of the current block; the sixth send of one block fails the update, after
        // progress and status have already been reported.
        programDataCount++;
        if (programDataCount > 5) {
            failToUploadFirmware();
            return;
        }

        startTimer();

        byte[] currentBlock = this.bushidoGeniusFirmware.getFirmwareBlock(blockNr);

        ProgramData data = new ProgramData(blockNr, currentBlock, source_start_address, this.bushidoGeniusFirmware.blockSize);

        byte[] bytes = data.getBlockData();

        burst(bytes, true);
    }

    private void stopProgramming() {
        stopProgrammingCount++;

        timeout = InstanceManager.configurationValues().getBushidoFirmwareStopProgrammingTimeout();
        if (stopProgrammingCount > 5) {
            failToUploadFirmware();
            return;
        }

        startTimer();

        triggerStatus(UpdateState.WRITING);

        // ProgramEnd carries the firmware CRC, the blob length and both addresses, and goes as a
        // non-retryable burst, so it never takes the burst2 path.
        ProgramEnd end  = new ProgramEnd(this.bushidoGeniusFirmware.getRealCRC(), this.bushidoGeniusFirmware.getRawBlob().length, source_start_address, destination_start_address);
        byte[]     data = antBytes.toAntBytes(end, 16);

        burst(data, false);
    }

    private void triggerUploadTimeOut() {
        triggerUploadError(FirmUpdaterError.TIMEOUT);
        triggerStatus(UpdateState.FAILED);
    }

    /**
     * Reports the upload error before the FAILED status.
     */
    private boolean failToUploadFirmware() {
        timedOut = false;
        triggerUploadError(FirmUpdaterError.UPLOADING_FAILED);
        triggerStatus(UpdateState.FAILED);

        return false;
    }

    private void updateFirmwareProc() {
        enterBootloader();
    }

    /**
     * A timer is only created when none is pending, so a call while one runs keeps the first
     * deadline and the new task is stored but not scheduled. The delay is the configured write
     * timeout, not the step timeout; onQueueChanged later swaps in the step timeout.
     */
    private void startTimer() {
        if (DEBUG) {
            System.out.println("genius: startTimer " + timeout);
        }

        timeoutTask = new TimerTask() {
            @Override
            public void run() {
                resent();
            }
        };

        if (timeoutTimer == null) {
            timeoutTimer = new Timer();
            timeoutTimer.schedule(timeoutTask, InstanceManager.configurationValues().getBushidoFirmwareWriteTimeout());
        }
    }

    /**
     * Same as startTimer, but waits the current step timeout.
     */
    private void startTimer2() {
        if (DEBUG) {
            System.out.println("genius: startTimer");
        }
        timeoutTask = new TimerTask() {
            @Override
            public void run() {
                resent();
            }
        };

        if (timeoutTimer == null) {
            timeoutTimer = new Timer();
            timeoutTimer.schedule(timeoutTask, timeout);
        }
    }

    private void stopTimer() {
        if (DEBUG) {
            System.out.println("genius: stopTimer");
        }
        // Timer.cancel discards pending tasks, and clearing the field lets the next start create a
        // fresh timer, since a cancelled Timer cannot schedule again.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    /**
     * Timeout handler, run on the Timer thread, that repeats the current state's step. In BOOTING
     * it only reports a non-fatal stuck-in-bootloader error and starts no new timer, so the update
     * then waits for a reply or a reconnect.
     */
    private synchronized void resent() {
        stopTimer();
        if (DEBUG) System.out.println("genius: resent");
        if (getState().equals(UpdateState.WRITING)) {
            stopProgramming();
        } else if (getState().equals(UpdateState.UPLOADING)) {
            currentBlockIndex--;
            nextBlock();
        } else if (getState().equals(UpdateState.BOOTING)) {
            triggerNonFatalError(FirmUpdaterError.STUCK_IN_BOOTLOADER_GENIUS);
        } else if (getState().equals(UpdateState.PREPARING)) {
            startProgramming();
        }
    }
}
