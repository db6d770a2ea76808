/*
 * Drives a firmware upload to a Bushido or Genius brake by sending ANT messages over Bluetooth
 * characteristics, as a state machine moved forward by the device's replies. updateFirmware sends
 * EnterBootloader. An IDLE bootloader state then triggers ProgramStart, a START reply sends the
 * first block, and each OK for the current block sends the next one. After the last block,
 * ProgramEnd is sent until END arrives and the device is restarted. Every outgoing step arms one
 * shared Timer whose expiry calls resent, which repeats the step for the current state; each step
 * has its own attempt counter, and going over it reports an upload failure.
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
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.datamessages.bushido.ApplicationData;
import tacx.unified.communication.datamessages.bushido.BootloaderRestart;
import tacx.unified.communication.datamessages.bushido.BootloaderState;
import tacx.unified.communication.datamessages.bushido.BushidoBurst;
import tacx.unified.communication.datamessages.bushido.EnterBootloader;
import tacx.unified.communication.datamessages.bushido.ProgramData;
import tacx.unified.communication.datamessages.bushido.ProgramEnd;
import tacx.unified.communication.datamessages.bushido.ProgramStart;
import tacx.unified.communication.peripherals.BushidoSmartPeripheral;
import tacx.unified.communication.peripherals.GeniusPeripheral;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralMode;
import tacx.unified.util.functional.Optional;

public class BushidoFirmwareUpdater extends BaseFirmwareUpdater
{
    /**
     * Shared by startTimer, startTimer2 and stopTimer; a non-null value means a retry is pending,
     * and new timers are scheduled only while it is null.
     */
    @Nullable
    private Timer timeoutTimer;
    @Nullable
    private TimerTask timeoutTask;
    private boolean timedOut = false;
    /**
     * Number of the block last sent, counted from 1; 0 means no block has been sent yet, which the
     * START handler uses to send block 1 only once.
     */
    private int currentBlockIndex = 0;
    /**
     * Attempt counters, one per step; programDataCount is reset to 0 each time a block is
     * acknowledged, while the other counters are never reset within this class.
     */
    private int enterBootloaderCount = 0;
    private int startProgrammingCount = 0;
    private int programDataCount = 0;
    private int stopProgrammingCount = 0;
    private int restartCount = 0;
    /**
     * Set in startProgramming according to the peripheral class and passed on in ProgramData and
     * ProgramEnd.
     */
    private long destinationStartAddress;
    private long sourceStartAddress;
    /**
     * Delay in milliseconds used by startTimer2; each step overwrites it with its own configured
     * value before arming the timer.
     */
    private long timeout = 5000;
    private final BushidoGeniusFirmware bushidoGeniusFirmware;
    private final AntBytes antBytes;

    public BushidoFirmwareUpdater(BushidoGeniusFirmware bushidoGeniusFirmware, Peripheral peripheral)
    {
        super(peripheral);
        this.bushidoGeniusFirmware = bushidoGeniusFirmware;
        this.firmware = bushidoGeniusFirmware;
        // Only the two registered message classes can be decoded by fromAntBytes in
        // onCharacteristicUpdated; the same instance also encodes outgoing messages.
        this.antBytes = new AntBytesImpl();
        this.antBytes.register(BootloaderState.class);
        this.antBytes.register(ApplicationData.class);
    }

    /**
     * Send burst data.
     */
    public void burst(byte[] burstData)
    {
        burst(new BushidoBurst(burstData));
    }

    @Override
    public void onReady(Peripheral gatt)
    {
        // Resumes the upload only when the peripheral becomes ready while the bootloader is being
        // entered; in any other state the call is ignored.
        if(this.state != null && this.state.equals(UpdateState.BOOTING))
        {
            this.updateFirmware();
        }
    }

    @Override
    public void updateFirmware()
    {
        // Registers this updater with the peripheral before the first write, so characteristic and
        // queue callbacks reach it.
        this.peripheral.setFirmwareUpdater(this);
        this.updateFirmwareProc();
    }

    @Override
    public boolean restart()
    {
        this.restartCount++;
        this.timeout = InstanceManager.configurationValues().getBushidoStartProgrammingTimeout();
        this.triggerStatus(UpdateState.RESTARTING_DEVICE_AFTER_UPDATE);

        // Gives up on the sixth call; the returned false tells callers that no restart command was
        // sent.
        if(restartCount > 5)
        {
            return this.failToUploadFirmware();
        }

        // This is the delay startTimer2 uses once the write queue drains; startTimer itself waits
        // for the write timeout.
        this.timeout = InstanceManager.configurationValues().getBushidoFirmwareRestartTimeout();
        this.startTimer();

        BootloaderRestart restart = new BootloaderRestart();
        this.writeDataToCharacteristic(TacxUUIDs.ANT_CHANNEL0_INPUT, this.peripheral.getBrakeService(), this.antBytes.toAntBytes(restart));

        return true;
    }

    /**
     * Sends the given burst object to the bushido.
     */
    public void burst(@Nonnull BushidoBurst burst)
    {
        // Order matters: the block start page, then each message part by index, then the last
        // page, all on the same burst characteristic.
        this.burstDataToCharacteristic(TacxUUIDs.ANT_C0_BURST_INPUT, this.peripheral.getBrakeService(), burst.getBlockStartPage());

        for(int i = 0; i < burst.getNumberOfBurstMessages(); i++)
        {
            this.burstDataToCharacteristic(TacxUUIDs.ANT_C0_BURST_INPUT, this.peripheral.getBrakeService(), burst.getMessagePart(i));
        }

        this.burstDataToCharacteristic(TacxUUIDs.ANT_C0_BURST_INPUT, this.peripheral.getBrakeService(), burst.getBlockLastPage());
    }

    @Override
    public void onQueueChanged(int count)
    {
        // Once every queued write has gone out, the pending write timeout is replaced by the
        // step's own timeout, so the wait for the device's reply starts after the last write
        // rather than when it was queued.
        if(count == 0 && this.timeoutTimer != null)
        {
            this.timeoutTimer.cancel();
            this.timeoutTimer = null;
            startTimer2();
        }
    }

    @Override
    public synchronized void onCharacteristicUpdated(@Nonnull UUID uuid, @Nonnull byte[] value)
    {
        super.onCharacteristicUpdated(uuid, value);
        // Any value that is not 8 bytes long is dropped after the base class has handled it.
        if(value.length != 8)
        {
            return;    // Turns out we only ever expect ANT messages the size of 8 bytes.
        }

        Object antMessage = this.antBytes.fromAntBytes(value);

        if(antMessage instanceof BootloaderState)
        {
            Peripheral peripheral = this.getPeripheral();
            // Any bootloader state message means the device is in bootloader mode, so a Bluetooth
            // wrapper is switched to that mode before the state is handled.
            if(peripheral != null && peripheral.getRemoteDeviceWrapper() instanceof BluetoothRemoteDeviceWrapper)
            {
                BluetoothRemoteDeviceWrapper wrapper = (BluetoothRemoteDeviceWrapper) peripheral.getRemoteDeviceWrapper();
                if(wrapper != null)
                {
                    wrapper.setPeripheralMode(PeripheralMode.BOOTLOADER);
                }
            }

            BootloaderState bootloaderState = (BootloaderState) antMessage;
            if(DEBUG)
            {
                System.out.println(bootloaderState.getState());
            }

            switch(bootloaderState.getState())
            {

                // Each of these error states stops retries and fails the upload at once; the
                // return also skips the application-data check below.
                case BOOT_COPY_ERR:
                case BOOT_CMD_ERR:
                case BOOT_PROG_CRCX:
                case BOOT_PROG_FAIL:
                case BOOT_TYPE_ERR:
                    this.stopTimer();
                    failToUploadFirmware();
                    return;

                // IDLE outside PREPARING sends ProgramStart; while PREPARING it is ignored and the
                // pending timer stays armed, so if START never arrives, ProgramStart is sent
                // again.
                case IDLE:
                    if(!this.state.equals(UpdateState.PREPARING))
                    {
                        this.stopTimer();
                        this.startProgramming();
                    }

                    break;

                case START:
                    if(this.state.equals(UpdateState.PREPARING))
                    {
                        this.stopTimer();

                        // A START while PREPARING sends block 1 only if no block has gone out yet;
                        // once a block is sent the state is UPLOADING, and START then falls
                        // through to the OK branch.
                        if(this.currentBlockIndex == 0)
                        {
                            this.programDataCount = 0;
                            this.nextBlock();
                        }

                        break;
                    }

                    // Outside of preparing, START is handled like a block acknowledgement.
                case OK:
                    if(this.state.equals(UpdateState.UPLOADING))
                    {
                        this.stopTimer();

                        // Only an acknowledgement of the block just sent moves on. Its retry count
                        // is reset and the next block is sent, or ProgramEnd after the last one.
                        // For example, with 3 blocks, OK for block 3 makes nextBlock raise the
                        // index to 4 and call stopProgramming.
                        if(bootloaderState.blockNr == this.currentBlockIndex)
                        {
                            this.programDataCount = 0;
                            this.nextBlock();
                        }
                    }

                    break;
                case END:
                    // END confirms ProgramEnd; the device is told to restart and the upload is
                    // reported complete right away, without waiting for application data.
                    if(this.state.equals(UpdateState.WRITING))
                    {
                        this.stopTimer();
                        this.triggerStatus(UpdateState.RESTARTING_DEVICE_AFTER_UPDATE);
                        this.restart();

                        Optional.ofNullable(getAntOverBluetoothWrapper()).ifPresent(w -> w.setPeripheralMode(PeripheralMode.APPLICATION));

                        if(peripheral != null)
                        {
                            peripheral.resetVersions();
                        }

                        this.triggerProgress(100);
                        this.triggerUploadDone();
                    }

                    break;
            }
        }

        // ApplicationData on the output channel means the device runs its normal firmware: during
        // an upload step this is reported as a timeout, and after a restart it completes the
        // update.
        if(uuid.equals(TacxUUIDs.ANT_CHANNEL0_OUTPUT))
        {
            Object message = this.antBytes.fromAntBytes(value);
            if(message instanceof ApplicationData)
            {
                Optional.ofNullable(getAntOverBluetoothWrapper()).ifPresent(w -> w.setPeripheralMode(PeripheralMode.APPLICATION));

                switch(this.state)
                {
                    case PREPARING:
                    case UPLOADING:
                    case WRITING:
                        this.stopTimer();
                        this.triggerUploadTimeOut();
                        break;
                    case RESTARTING_DEVICE_AFTER_UPDATE:
                        this.stopTimer();
                        this.peripheral.resetVersions();
                        this.triggerProgress(100);
                        this.triggerUploadDone();
                        break;
                }
            }
        }
    }

    @Override
    public void onDisconnected(Peripheral gatt)
    {

    }

    /**
     * Retried through the timer calling resent while BOOTING; the 21st call fails the upload.
     */
    private void enterBootloader()
    {
        this.enterBootloaderCount++;
        this.timeout = InstanceManager.configurationValues().getBushidoFirmwareEnterBootloaderTimeout();

        if(this.enterBootloaderCount > 20)
        {
            this.failToUploadFirmware();
            return;
        }

        this.startTimer();
        this.triggerProgress(0);
        this.triggerStatus(UpdateState.BOOTING);

        EnterBootloader enterBootloader = new EnterBootloader();
        this.writeDataToCharacteristic(TacxUUIDs.ANT_CHANNEL0_INPUT, this.peripheral.getBrakeService(), this.antBytes.toAntBytes(enterBootloader));
    }

    private void startProgramming()
    {
        this.startProgrammingCount++;
        this.timeout = InstanceManager.configurationValues().getBushidoStartProgrammingTimeout();

        // Called on IDLE and on timeouts while PREPARING; the sixth call fails the upload.
        if(this.startProgrammingCount > 5)
        {
            this.failToUploadFirmware();
            return;
        }

        this.startTimer();
        this.triggerStatus(UpdateState.PREPARING);

        // The start message carries the full byte length of the firmware; for a peripheral of
        // neither class the hardware type is not set here and the addresses keep their previous
        // values.
        ProgramStart programStart = new ProgramStart(this.bushidoGeniusFirmware.getRawBlob().length);

        if(this.peripheral instanceof BushidoSmartPeripheral)
        {
            programStart.hardwareType = 0x41;
            this.sourceStartAddress = -268369920L;
            this.destinationStartAddress = -268423168L;
        } else if(this.peripheral instanceof GeniusPeripheral)
        {
            programStart.hardwareType = 0x81;
            this.sourceStartAddress = -268423168L;
            this.destinationStartAddress = -268423168L;
        }

        this.writeDataToCharacteristic(TacxUUIDs.ANT_CHANNEL0_INPUT, this.peripheral.getBrakeService(), this.antBytes.toAntBytes(programStart));
    }

    private void nextBlock()
    {
        // The index is raised before the check, so blocks are numbered 1 to
        // getNumberFirmwareBlocks inclusive; past the last one ProgramEnd is sent.
        currentBlockIndex++;
        if(currentBlockIndex <= bushidoGeniusFirmware.getNumberFirmwareBlocks())
        {
            writeProgramDataBlock(currentBlockIndex);
        } else
        {
            this.stopProgramming();
        }
    }

    private void writeProgramDataBlock(int blockIndex)
    {
        // Progress runs from 10 towards 99 over the blocks. For example, with 40 blocks, block 20
        // gives 89*20=1780, divided by 40.0 is 44.5, plus 10 is 54.5, cast to 54; block 40 gives
        // 99, and 100 is reported only on completion.
        this.triggerProgress((int) (10 + 89 * blockIndex / (double) (bushidoGeniusFirmware.getNumberFirmwareBlocks())));
        this.triggerStatus(UpdateState.UPLOADING);
        this.timeout = InstanceManager.configurationValues().getBushidoProgramDataBlockTimeout();
        this.programDataCount++;

        // Each block gets five attempts: an acknowledgement resets the count to 0, each send
        // raises it, and the sixth send of the same block fails the upload.
        if(this.programDataCount > 5)
        {
            this.failToUploadFirmware();
            return;
        }

        this.startTimer();

        byte[] firmwareBlock = bushidoGeniusFirmware.getFirmwareBlock(blockIndex);

        // The block is wrapped with its number, the source address and the block size, and its
        // bytes are sent as one burst.
        ProgramData data = new ProgramData(blockIndex, firmwareBlock, this.sourceStartAddress, bushidoGeniusFirmware.blockSize);

        this.burst(data.getBlockData());
    }

    private void stopProgramming()
    {
        this.stopProgrammingCount++;
        this.timeout = InstanceManager.configurationValues().getBushidoFirmwareStopProgrammingTimeout();

        if(this.stopProgrammingCount > 5)
        {
            this.failToUploadFirmware();
            return;
        }

        this.startTimer();
        this.triggerStatus(UpdateState.WRITING);

        // The end message carries the firmware CRC, the total length and both addresses; it is
        // encoded into 16 bytes and sent as a burst, not as a single ANT message.
        ProgramEnd programEnd = new ProgramEnd(bushidoGeniusFirmware.getRealCRC(), bushidoGeniusFirmware.getRawBlob().length, this.sourceStartAddress, this.destinationStartAddress);

        this.burst(this.antBytes.toAntBytes(programEnd, 16));
    }

    private void triggerUploadTimeOut()
    {
        this.triggerUploadError(FirmUpdaterError.TIMEOUT);
        this.triggerStatus(UpdateState.FAILED);
    }

    private boolean failToUploadFirmware()
    {
        // Returns false so restart can hand the result straight to its caller.
        this.timedOut = false;
        this.triggerUploadError(FirmUpdaterError.UPLOADING_FAILED);
        this.triggerStatus(UpdateState.FAILED);
        return false;
    }

    private void updateFirmwareProc()
    {
        this.enterBootloader();
    }

    /**
     * Arms a retry with the configured write timeout, which covers the time while writes are still
     * queued; onQueueChanged later replaces it through startTimer2. If a timer already exists,
     * nothing is scheduled and the new task never runs.
     */
    private void startTimer()
    {
        if(DEBUG)
        {
            System.out.println("bushido: startTimer");
        }
        this.timeoutTask = new TimerTask()
        {
            @Override
            public void run()
            {
                BushidoFirmwareUpdater.this.resent();
            }
        };

        if(this.timeoutTimer == null)
        {
            this.timeoutTimer = new Timer();
            this.timeoutTimer.schedule(this.timeoutTask, InstanceManager.configurationValues().getBushidoFirmwareWriteTimeout());
        }
    }

    /**
     * Same as startTimer, but waits for the step-specific timeout field instead of the write
     * timeout.
     */
    private void startTimer2() {
        if(DEBUG)
            System.out.println("bushido: startTimer");
        this.timeoutTask = new TimerTask() {
            @Override
            public void run() {
                resent();
            }
        };

        if(timeoutTimer == null) {
            timeoutTimer = new Timer();
            timeoutTimer.schedule(this.timeoutTask, timeout);
        }
    }

    private void stopTimer()
    {
        if(DEBUG)
        {
            System.out.println("bushido: stopTimer");
        }
        if(this.timeoutTimer != null)
        {
            // Dropping the timer lets the next startTimer or startTimer2 call schedule again.
            this.timeoutTimer.cancel();
            this.timeoutTimer = null;
        }
    }

    /**
     * Runs on the Timer thread; it is synchronized with onCharacteristicUpdated so that a retry
     * and a reply are never handled at the same time.
     */
    private synchronized void resent()
    {
        this.stopTimer();
        if(DEBUG)
        {
            System.out.println("bushido: resent");
        }

        if(this.getState().equals(UpdateState.WRITING))
        {
            this.stopProgramming();
        } else if(this.getState().equals(UpdateState.UPLOADING))
        {
            // The index is lowered first because nextBlock raises it, so the same block is sent
            // again and counts as another attempt.
            currentBlockIndex--;
            this.nextBlock();
        } else if(this.getState().equals(UpdateState.WAITING))
        {
            // WAITING has no retry: only a non-fatal error is raised, and no timer is armed.
            this.triggerNonFatalError(FirmUpdaterError.STUCK_IN_BOOTLOADER);
        } else if(this.getState().equals(UpdateState.BOOTING))
        {
            this.enterBootloader();
        } else if(this.getState().equals(UpdateState.PREPARING))
        {
            this.startProgramming();
        }
    }
}
