/*
 * Shared base for firmware updaters: keeps the update state, firmware and target peripheral, and
 * reports status, progress, errors and completion to registered delegates. Subclasses send data
 * through the characteristic-write and ANT send helpers, which route through the peripheral.
 * startUpdateFirmware takes the peripheral's accessor before handing off to updateFirmware, and
 * the completion and fatal-error paths release it. Status changes go through triggerStatus, which
 * refuses to leave CANCELLED.
 */
package tacx.unified.communication.firmware;

import houtbecke.rs.le.LeUtil;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.event.FirmwareUpdateProgressEvent;
import tacx.unified.util.functional.Optional;

public abstract class BaseFirmwareUpdater implements FirmwareUpdater {

    /**
     * Set to false, so the guarded console and hex logging below is skipped.
     */
    static final Boolean DEBUG = false;

    private static final int CONFIRM_FREQUENCY = 15;

    /**
     * A copy-on-write set, so each notification loop iterates over a snapshot: delegates added or
     * removed during a callback do not disturb it, and duplicate delegates are ignored.
     */
    private final Set<FirmwareUpdaterDelegate> delegates = new CopyOnWriteArraySet<>();

    /**
     * Starts at NONE, which isRunning treats as running because only CANCELLED, DONE and FAILED
     * count as stopped.
     */
    UpdateState state = UpdateState.NONE;

    @Nullable
    Version version = null;

    Firmware firmware;

    Peripheral peripheral;

    /**
     * Held only while an update runs: set by startUpdateFirmware, then released and cleared on a
     * fatal error or on completion.
     */
    @Nullable
    private Accessor accessor = null;

    /**
     * Counts burst packets since the last flagged write; it is reset to 0 on each fifteenth
     * packet.
     */
    private int packetCounter = 0;

    BaseFirmwareUpdater(@Nullable Peripheral peripheral) {
        this.peripheral = peripheral;
        if (peripheral != null) {
            // Registers this updater with the peripheral. A null peripheral is allowed here and
            // can be supplied later through setPeripheral, which does not register.
            peripheral.setFirmwareUpdater(this);
        }
    }

    @Override
    public UpdateState getState() {
        return state;
    }

    public void setState(UpdateState state) {
        this.state = state;
    }

    @Override
    public Firmware getFirmware() {
        return this.firmware;
    }

    @Override
    public boolean isDone() {
        return UpdateState.DONE.equals(state);
    }

    @Override
    public boolean hasFailed() {
        return UpdateState.FAILED.equals(state);
    }

    @Override
    public boolean isCancelled() {
        return UpdateState.CANCELLED.equals(state);
    }

    @Override
    public boolean isRunning() {
        return !UpdateState.CANCELLED.equals(state) && !UpdateState.DONE.equals(state) && !UpdateState.FAILED.equals(state);
    }

    @Override
    public void addDelegate(FirmwareUpdaterDelegate delegate) {
        delegates.add(delegate);
    }

    @Override
    public void removeDelegate(FirmwareUpdaterDelegate delegate) {
        delegates.remove(delegate);
    }

    @Nullable
    @Override
    public Peripheral getPeripheral() {
        return peripheral;
    }

    public void setPeripheral(Peripheral peripheral) {
        this.peripheral = peripheral;
    }

    @Nullable
    BluetoothRemoteDeviceWrapper getAntOverBluetoothWrapper() {
        // Returns the peripheral's wrapper only when it is a BluetoothRemoteDeviceWrapper;
        // otherwise, or with no peripheral, it returns null and hasCharacteristic reports false.
        if (getPeripheral() != null && getPeripheral().getRemoteDeviceWrapper() instanceof BluetoothRemoteDeviceWrapper) {
            return (BluetoothRemoteDeviceWrapper) getPeripheral().getRemoteDeviceWrapper();
        }
        return null;
    }

    public boolean hasCharacteristic(UUID serviceUUID, UUID uuid) {
        if (getAntOverBluetoothWrapper() != null) {
            return getAntOverBluetoothWrapper().hasCharacteristic(serviceUUID, uuid);
        }
        return false;
    }

    void burstDataToCharacteristic(UUID serviceUUID, @Nullable UUID uuid, byte[] data) {
        Peripheral peripheral = getPeripheral();
        // A null characteristic or peripheral drops the packet without counting it.
        if (uuid == null || peripheral == null) {
            return;
        }
        if (DEBUG) {
            System.out.println("burst: " + LeUtil.bytesToHexString(data));
            InstanceManager.logManager().logHexString("burst: " + LeUtil.bytesToHexString(data));
        }

        //Every CONFIRM_FREQUENCY-th packet is written with the first flag set
        packetCounter++;
        // Example: packets 1 to 14 go out with the flag false and packet 15 with true, then the
        // count starts again.
        if (packetCounter % CONFIRM_FREQUENCY == 0) {
            packetCounter = 0;
            peripheral.queuedWriteDataToCharacteristic(serviceUUID, uuid, data, true, false);
        } else {
            peripheral.queuedWriteDataToCharacteristic(serviceUUID, uuid, data, false, false);
        }
    }

    /**
     * Unlike burstDataToCharacteristic, this never sets either flag and does not touch
     * packetCounter.
     */
    void burstDataToCharacteristic2(UUID serviceUUID, UUID uuid, byte[] data) {
        if (DEBUG) {
            System.out.println("burst2: " + LeUtil.bytesToHexString(data));
        }
        Optional.ofNullable(getPeripheral()).ifPresent(p -> p.queuedWriteDataToCharacteristic(serviceUUID, uuid, data, false, false));
    }

    public void writeDataToCharacteristic(UUID serviceUUID, @Nullable UUID uuid, byte[] data) {
        if (uuid == null) {
            return;
        }
        if (DEBUG) {
            System.out.println("write: " + LeUtil.bytesToHexString(data));
        }
        // Single writes set both flags, unlike burst writes.
        Optional.ofNullable(getPeripheral()).ifPresent(p -> p.queuedWriteDataToCharacteristic(serviceUUID, uuid, data, true, true));
        if (DEBUG) {
            InstanceManager.logManager().logHexString("write: " + LeUtil.bytesToHexString(data));
        }
    }


    @Override
    public void onCharacteristicUpdated(UUID uuid, byte[] data) {
        if (DEBUG) {
            InstanceManager.logManager().logHexString("read: " + LeUtil.bytesToHexString(data));
            System.out.println("read: " + LeUtil.bytesToHexString(data));
        }
    }

    @Override
    public void onAntRxReceived(RemoteDeviceWrapper deviceWrapper, int id, byte[] data) {

    }

    @Override
    public void onQueueChanged(int count) {

    }

    @Override
    public boolean sendAntBroadcast(Object data, boolean burst) {

        return getPeripheral().sendAntBroadcast(getPeripheral().getDeviceType(), data, burst);
    }

    @Override
    public boolean sendAntAcknowledge(Object data, boolean burst) {
        if (DEBUG) {
            System.out.println("write " + data.toString());
        }
        return getPeripheral().sendAntAcknowledge(getPeripheral().getDeviceType(), data, burst);
    }

    @Override
    public void startUpdateFirmware() {
        // The accessor is taken before the update starts; without one the update fails at once
        // with UNABLE_TO_START and then FAILED.
        this.accessor = peripheral.getAccessor();
        if (this.accessor == null) {
            triggerUploadError(FirmUpdaterError.UNABLE_TO_START);
            triggerStatus(UpdateState.FAILED);
        } else {
            updateFirmware();
        }
    }

    @Override
    public boolean cancelUpdate() {
        // CANCELLED is set first, so later triggerStatus calls, including the one in
        // triggerUploadDone, leave the state unchanged; restart returns true here.
        triggerStatus(UpdateState.CANCELLED);
        restart();
        return true;
    }

    public boolean restart() {
        return true;
    }

    /**
     * Fatal path: releases and clears the accessor before notifying delegates, and leaves the
     * state for the caller to set.
     */
    void triggerUploadError(FirmUpdaterError error) {

        if (this.accessor != null) {
            this.accessor.release();
            this.accessor = null;
        }

        for (FirmwareUpdaterDelegate delegate : delegates) {
            delegate.firmwareUpdaterUploadError(this, error);
        }
    }

    /**
     * Uses the same delegate call as triggerUploadError but keeps the accessor, so the update can
     * continue.
     */
    void triggerNonFatalError(FirmUpdaterError error) {
        for (FirmwareUpdaterDelegate delegate : delegates) {
            delegate.firmwareUpdaterUploadError(this, error);
        }
    }

    /**
     * Requests DONE before releasing the accessor and notifying delegates; after a cancel the
     * state stays CANCELLED, but delegates still get the done call.
     */
    void triggerUploadDone() {
        triggerStatus(UpdateState.DONE);
        if (this.accessor != null) {
            this.accessor.release();
            this.accessor = null;
        }
        for (FirmwareUpdaterDelegate delegate : delegates) {
            delegate.firmwareUpdaterUploadDone(this);
        }
    }

    /**
     * Logs every requested status, even one ignored because the update is already CANCELLED; only
     * accepted changes reach the state and the delegates.
     */
    void triggerStatus(UpdateState status) {
        //Log update status
        if (InstanceManager.logManager() != null) {
            InstanceManager.logManager().log("UpdateState " + status.toString());
        }
        if (DEBUG) {
            System.out.println("UpdateState " + status.toString());
        }
        //prevent going from cancelled to another state
        if (this.state == UpdateState.CANCELLED) {
            return;
        }
        this.state = status;
        for (FirmwareUpdaterDelegate delegate : delegates) {
            delegate.firmwareUpdaterStatus(this, status);
        }
    }

    void triggerProgress(double progress) {
        // Clamps to 0..100: 104.5 becomes 100 and -2 becomes 0.
        progress = Math.max(0, Math.min(100, progress));

        Peripheral peripheral = this.peripheral;
        if (peripheral != null) {
            // Progress goes both to the peripheral as an event and to each delegate.
            peripheral.sendEvent(new FirmwareUpdateProgressEvent(progress, getPeripheral()), null);
        }

        for (FirmwareUpdaterDelegate delegate : delegates) {
            delegate.firmwareUpdaterProgress(this, progress);
        }
    }


}
