/*
 * Drives a brake peripheral over ANT. Incoming data on channel 0x53 is decoded by an AntBytes
 * codec into brake, calibration, serial and version messages, which become speed, cadence, power,
 * distance and calibration events on the peripheral. Power, slope with weight, air factor and
 * calibration commands go out as acknowledged ANT messages, while the alignment packet is written
 * to a characteristic. The last power, slope, weight and air factor sent are cached so unchanged
 * values are not re-sent, and switching between power and slope mode clears the other mode's
 * cache. Calibration progress lives in a State object that is replaced on disconnect.
 */
package tacx.unified.communication.peripherals.profiles;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.CalibrationState;
import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.datamessages.genius.Alignment;
import tacx.unified.communication.datamessages.genius.BrakeData1;
import tacx.unified.communication.datamessages.genius.BrakeData2;
import tacx.unified.communication.datamessages.genius.BrakeData3;
import tacx.unified.communication.datamessages.genius.BrakeDataCalibration;
import tacx.unified.communication.datamessages.genius.GeniusSoftwareVersion;
import tacx.unified.communication.datamessages.genius.LiveCommand1Slope;
import tacx.unified.communication.datamessages.genius.LiveCommand1Watt;
import tacx.unified.communication.datamessages.genius.LiveCommand2;
import tacx.unified.communication.datamessages.genius.LiveCommandCalibration;
import tacx.unified.communication.datamessages.genius.SerialData;
import tacx.unified.communication.datamessages.genius.SerialRequest;
import tacx.unified.communication.datamessages.genius.SoftwareVersionRequest;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.ConnectionType;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralImpl;
import tacx.unified.communication.peripherals.PeripheralMode;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.accessors.GeniusAccessor;
import tacx.unified.event.AlignmentEvent;
import tacx.unified.event.CalibrationEvent;
import tacx.unified.event.DistanceEvent;
import tacx.unified.event.ResistanceChangedEvent;
import tacx.unified.event.rpm.RpmEvent;
import tacx.unified.event.speed.SpeedEvent;
import tacx.unified.event.watt.WattEvent;

public class GeniusProfile extends AntProfile {

    /**
     * Calibration flags. calibrationActive gates both the handling of incoming calibration
     * messages and the info request sent on each BrakeData1. calibrationValueReceived lets the
     * final calibrated value be reported once per started run.
     */
    static public class State {
        boolean calibrationActive = false;
        boolean calibrationValueReceived = true;
    }

    /**
     * Task and timer that end alignment 10 seconds after it starts; stopAlignment clears both.
     */
    @Nullable
    private TimerTask alignmentTask;
    @Nullable
    private Timer alignmentTimer;

    /**
     * Subtracted from rider plus bike weight in changeWeight before the total is cached.
     */
    private static final int DEFAULT_GENIUS_BIKE_WEIGHT = 8;

    /**
     * Decoder for incoming data, limited to the six classes registered in the constructor; also
     * encodes the Alignment packet.
     */
    private final AntBytes antBytes;
    private final PeripheralImpl peripheral;

    /**
     * Replaced with a fresh State on disconnect, so a new connection starts with calibration
     * inactive.
     */
    private State currentState = new State();

    public GeniusProfile(PeripheralImpl peripheral) {
        this.peripheral = peripheral;
        this.antBytes = new AntBytesImpl();

        // Only registered classes can be returned by fromAntBytes in onAntReceived; other payloads
        // match no branch there.
        antBytes.register(SerialData.class);
        antBytes.register(GeniusSoftwareVersion.class);
        antBytes.register(BrakeData1.class);
        antBytes.register(BrakeData2.class);
        antBytes.register(BrakeData3.class);
        antBytes.register(BrakeDataCalibration.class);
    }

    @Override
    public Peripheral getPeripheral() {
        return peripheral;
    }

    @Override
    public void onDisconnected() {
        super.onDisconnected();

        currentState = new State();
    }

    @Override
    public boolean hasCapabilityEnabled(@Nonnull Capability capability) {
        // Membership in getCapabilities, whose result depends on the connection type, so the
        // answer for UPDATABLE changes with it.
        return Arrays.asList(getCapabilities()).contains(capability);
    }

    @Override
    public void onReady() {

        // Outside application mode no requests are sent and the caches keep their values.
        if (!peripheral.getPeripheralMode().equals(PeripheralMode.APPLICATION)) {
            return;
        }

        requestSerialNumberMessage();
        requestVersionMessage();
        // Clearing both caches to Integer.MIN_VALUE makes the first power, slope or air-factor
        // command after ready differ from the cache and be sent.
        resetTrainingState(false);
        resetTrainingState(true);
    }

    @Override
    public void onAntReceived(int channel, @Nonnull byte[] data) {
        // The channel argument is matched as a device type; only 0x53 is handled and everything
        // else is dropped.
        int code = channel;

        switch (code) {
            case 0x53:
                Object o = antBytes.fromAntBytes(data);
                if (o instanceof BrakeData1) {
                    BrakeData1 brakeData1 = (BrakeData1) o;
                    // Raw speed is divided by 36, so a raw 360 gives 10.0.
                    peripheral.sendEvent(new SpeedEvent(brakeData1.speed / 36.), this);
                    peripheral.sendEvent(new RpmEvent(brakeData1.cadence), this);
                    peripheral.sendEvent(new WattEvent(brakeData1.power), this);

                    // While calibrating, each BrakeData1 polls for calibration info, and the reply
                    // arrives as BrakeDataCalibration for handleCalibration.
                    if (currentState.calibrationActive) {
                        requestCalibrationInfo();
                    }

                } else if (o instanceof BrakeData2) {
                    BrakeData2 brakeData2 = (BrakeData2) o;
                    peripheral.sendEvent(new DistanceEvent(brakeData2.distance), this);
                } else if (o instanceof BrakeData3) {

                    // Passes the raw bytes on, not the decoded object.
                    notifyErrorBytesChanged(data);

                } else if (o instanceof BrakeDataCalibration) {
                    handleCalibration((BrakeDataCalibration) o);

                } else if (o instanceof SerialData) {
                    handleSerialNumberMessage((SerialData) o);

                } else if (o instanceof GeniusSoftwareVersion) {
                    handleSoftwareMessage((GeniusSoftwareVersion) o);
                }
                break;

            default:
                break;
        }
    }

    private void requestSerialNumberMessage() {

        // The reply comes back as SerialData through onAntReceived and is stored by
        // handleSerialNumberMessage.
        peripheral.sendAntAcknowledge(peripheral.getDeviceType(), new SerialRequest(), true);
    }

    private void requestVersionMessage() {

        // The reply comes back as GeniusSoftwareVersion and becomes the peripheral's version in
        // handleSoftwareMessage.
        peripheral.sendAntAcknowledge(peripheral.getDeviceType(), new SoftwareVersionRequest(), true);
    }

    private void requestCalibrationInfo() {

        LiveCommandCalibration liveCommandCalibration = new LiveCommandCalibration(LiveCommandCalibration.CalibrationCommand.INFO);
        peripheral.sendAntAcknowledge(peripheral.getDeviceType(), liveCommandCalibration, true);
    }

    /**
     * Both arrays are the same except for UPDATABLE, which is offered only when the connection is
     * not ANT.
     */
    public Capability[] getCapabilities() {

        if (peripheral.getConnectionType().equals(ConnectionType.ANT)) {
            return new Capability[] {Capability.SET_POWER, Capability.SET_SLOPE, Capability.GET_SPEED, Capability.GET_WATT, Capability.GET_RPM, Capability.CALIBRATE, Capability.ALIGN, Capability.CYCLING};
        } else {
            return new Capability[] {Capability.SET_POWER, Capability.SET_SLOPE, Capability.GET_SPEED, Capability.GET_WATT, Capability.GET_RPM, Capability.CALIBRATE, Capability.ALIGN, Capability.UPDATABLE, Capability.CYCLING};
        }
    }

    @Override
    public Accessor createAccessor(FECProfile fecProfile, TacxSpecificProfile tacxSpecificProfile) {

        return new GeniusAccessor(getPeripheral(), this, fecProfile, tacxSpecificProfile);
    }

    /**
     * false clears the slope-mode cache (air factor, slope, weight) and true clears the power
     * cache. Integer.MIN_VALUE marks a value as not sent, so the next comparison differs and the
     * command goes out.
     */
    private void resetTrainingState(boolean power) {
        if (!power) {
            this.airFactor = Integer.MIN_VALUE;
            this.slope = Integer.MIN_VALUE;
            this.weight = Integer.MIN_VALUE;
        } else {
            this.power = Integer.MIN_VALUE;
        }
    }

    private int airFactor = Integer.MIN_VALUE;
    private int slope = Integer.MIN_VALUE;
    private int weight = Integer.MIN_VALUE;
    private int power = Integer.MIN_VALUE;
    /**
     * Set when the cached weight changes, so the next changeSlope sends even if the slope is
     * equal, because weight only travels inside the slope command.
     */
    private boolean weightChanged = false;

    public void changeResistancePower(int resistancePower) {

        // Entering power mode clears the slope cache, so a later changeSlope resends its slope and
        // air factor.
        resetTrainingState(false);

        if (this.power != resistancePower) {

            LiveCommand1Watt liveCommand1Watt = new LiveCommand1Watt(resistancePower);
            boolean success = peripheral.sendAntAcknowledge(peripheral.getDeviceType(), liveCommand1Watt, false);

            if ((InstanceManager.logManager() != null) && success) {
                InstanceManager.logManager().log("writing setPower " + resistancePower + " success " + success);
            }

            // The cache is updated only on success, so a failed send is retried by the next call
            // with the same value.
            if (success) {
                this.power = resistancePower;
                peripheral.sendEvent(new ResistanceChangedEvent(resistancePower), this);
            }
        }
    }

    /** Stores the combined rider and bike weight, sent to the trainer with the next slope command. */
    public void changeWeight(double riderWeight, double bikeWeight) {

        // Truncated after subtracting the default bike weight: rider 75.6 and bike 10.0 give 85.6
        // - 8 = 77.6, stored as 77.
        int newWeight = (int) (riderWeight + bikeWeight - DEFAULT_GENIUS_BIKE_WEIGHT);

        // Only a real change marks weightChanged, so repeating the same weights does not force a
        // resend.
        if (this.weight != newWeight) {
            this.weight = newWeight;
            this.weightChanged = true;
        }
    }

    public void changeSlope(double slope, double airFactor) {

        // Entering slope mode clears the power cache, so a later changeResistancePower with the
        // same watts is sent again.
        resetTrainingState(true);

        // Scaled by 10 and truncated toward zero: 2.57 becomes 25 and -1.55 becomes -15.
        int slopeInt = (int) (slope * 10.);

        // The cache and the flag are updated before sending, whatever the send returns.
        if (this.slope != slopeInt || this.weightChanged) {
            this.slope = slopeInt;
            this.weightChanged = false;

            // Carries the cached weight, which is Integer.MIN_VALUE if it was cleared and
            // changeWeight has not set it since.
            LiveCommand1Slope liveCommand1Slope = new LiveCommand1Slope(this.slope, this.weight);
            boolean success = peripheral.sendAntAcknowledge(peripheral.getDeviceType(), liveCommand1Slope, false);

            if ((InstanceManager.logManager() != null) && success) {
                InstanceManager.logManager().log("writing changeSlope " + slope + " success " + success);
            }
        }

        // Scaled by 500 and truncated: 0.5 becomes 250.
        int airFactorInt = (int) (airFactor * 500.);

        if (this.airFactor != airFactorInt) {
            this.airFactor = airFactorInt;

            LiveCommand2 liveCommand2 = new LiveCommand2(this.airFactor, 0);
            // The send result is not checked; the air-factor cache was already updated above.
            peripheral.sendAntAcknowledge(peripheral.getDeviceType(), liveCommand2, false);
        }
    }

    public void startCalibration() {
        // A call while calibration is already active does nothing.
        if (!currentState.calibrationActive) {

            sendStartCalibration();
            currentState.calibrationActive = true;

            // Reports NOT_ACTIVE with a wait message until the brake answers with STARTED through
            // handleCalibration.
            peripheral.updateCalibrationState(CalibrationState.NOT_ACTIVE);
            peripheral.sendEvent(
                    new CalibrationEvent(peripheral.getCalibrationText("calibration_genius_wait")),
                    this);
        }
    }

    private void sendStartCalibration() {
        LiveCommandCalibration liveCommandCalibration = new LiveCommandCalibration(LiveCommandCalibration.CalibrationCommand.START);
        peripheral.sendAntAcknowledge(peripheral.getDeviceType(), liveCommandCalibration, true);
    }

    /**
     * Maps each calibration status from the brake to a CalibrationEvent and a peripheral
     * calibration state.
     */
    private void handleCalibration(BrakeDataCalibration brakeDataCalibration) {

        BrakeDataCalibration.CalibrationStatus status = brakeDataCalibration.getCalibrationStatus();

        if (status == null) {
            return;
        }

        // Replies that arrive when no calibration is active are ignored, for example after
        // endCalibration or once CALIBRATED has been handled.
        if (!currentState.calibrationActive) {
            return;
        }

        switch (status) {

            case STOPPED:
                peripheral.sendEvent(
                        new CalibrationEvent(peripheral.getCalibrationText("calibration_genius_wait")),
                        this);
                peripheral.updateCalibrationState(CalibrationState.NOT_ACTIVE);
                // A STOPPED status during an active calibration re-sends START, so the brake keeps
                // being asked until it reports STARTED.
                sendStartCalibration();
                break;

            case STARTED:
                // Arms the one-time report of the calibrated value for this run.
                currentState.calibrationValueReceived = false;

                peripheral.sendEvent(
                        new CalibrationEvent(peripheral.getCalibrationText("calibration_genius_start"), CalibrationEvent.Action.ACCELERATE),
                        this);
                peripheral.updateCalibrationState(CalibrationState.ACCELERATE);
                break;

            case RUNNING:
                peripheral.sendEvent(
                        new CalibrationEvent(peripheral.getCalibrationText("calibration_genius_calibrating")),
                        this);
                peripheral.updateCalibrationState(CalibrationState.DECELERATE);
                break;

            case CALIBRATED:
                // Because the flag starts true, a CALIBRATED status seen before STARTED in this
                // run is ignored. After the value is reported, calibrationActive becomes false,
                // which also stops the info polling from BrakeData1.
                if (!currentState.calibrationValueReceived) {
                    peripheral.sendEvent(
                            new CalibrationEvent(peripheral.normalizeCalibrationValue(brakeDataCalibration.calibrationValue)),
                            this);
                    peripheral.updateCalibrationState(CalibrationState.DONE);
                    currentState.calibrationValueReceived = true;
                    currentState.calibrationActive = false;
                }
                break;

            // The error statuses leave calibrationActive true, so polling and status handling
            // continue until endCalibration or a later CALIBRATED.
            case VALUES_ERROR:
            case SPEED_ERROR:
            case CADENCE_ERROR:
            case TORQUE_ERROR:
            case TIMEOUT_ERROR:
                peripheral.sendEvent(
                        new CalibrationEvent(peripheral.getCalibrationText("calibration_error")),
                        this);
                peripheral.updateCalibrationState(CalibrationState.ERROR);
                break;
        }
    }

    /**
     * Sends STOP and clears the flag without checking whether calibration was active.
     */
    public void endCalibration() {
        LiveCommandCalibration liveCommandCalibration = new LiveCommandCalibration(LiveCommandCalibration.CalibrationCommand.STOP);
        peripheral.sendAntAcknowledge(peripheral.getDeviceType(), liveCommandCalibration, true);
        currentState.calibrationActive = false;
    }

    private void handleSerialNumberMessage(SerialData serialData) {
        peripheral.setSerial(serialData.serial());
    }

    private void handleSoftwareMessage(GeniusSoftwareVersion geniusSoftwareVersion) {
        // Copies the reported major, minor and build numbers into a Version of type APPLICATION.
        Version newVersion = new Version(geniusSoftwareVersion.mayor, geniusSoftwareVersion.minor, geniusSoftwareVersion.build, Version.Type.APPLICATION);
        peripheral.setVersion(newVersion);
    }

    /**
     * Synchronized with stopAlignment so the timer fields are not changed by both at once.
     */
    public synchronized void startAlignment() {

        byte[] packet = antBytes.toAntBytes(new Alignment());

        // Unlike the other commands, alignment is written straight to a characteristic of the
        // brake service.
        peripheral.queuedWriteDataToCharacteristic(
                TacxUUIDs.ANT_CHANNEL0_INPUT,
                peripheral.getBrakeService(),
                packet,
                true,
                true);

        peripheral.sendEvent(new AlignmentEvent(AlignmentEvent.AlignmentStatus.RUNNING), this);

        // A new task is created on every call, but it is scheduled only when no timer exists.
        alignmentTask = new TimerTask() {
            @Override
            public void run() {
                stopAlignment();
            }
        };

        // While a timer is pending, a repeated call does not extend it, so the 10000 ms delay
        // counts from the first call.
        if (alignmentTimer == null) {
            alignmentTimer = new Timer();
            alignmentTimer.schedule(alignmentTask, 10000);
        }
    }

    public synchronized void stopAlignment() {

        if (alignmentTimer != null) {
            // Cancelling discards the pending task, so a manual stop prevents a second stop from
            // the timer.
            alignmentTimer.cancel();
        }
        alignmentTask = null;
        alignmentTimer = null;

        // SUCCES is reported whether the stop came from the timer or from a direct call.
        peripheral.sendEvent(new AlignmentEvent(AlignmentEvent.AlignmentStatus.SUCCES), this);
    }

    @Override
    public boolean isSupported() {
        // The device is supported when the remote-device wrapper supports the peripheral's device
        // type; a missing wrapper means not supported.
        PeripheralImpl peripheral = (PeripheralImpl) getPeripheral();
        if (peripheral == null) {
            return false;
        }

        RemoteDeviceWrapper remoteDeviceWrapper = peripheral.getRemoteDeviceWrapper();
        if (remoteDeviceWrapper == null) {
            return false;
        }
        return remoteDeviceWrapper.isSupported(peripheral.getDeviceType());
    }

    @Nonnull
    @Override
    public ArrayList<Version.Type> supportVersionTypes() {
        // Firmware types accepted for this device, in this order.
        ArrayList<Version.Type> set = new ArrayList<>();
        set.add(Version.Type.DFU_NORDIC_APPLICATION);
        set.add(Version.Type.APPLICATION);
        return set;
    }

    /**
     * No page tracking is done here, so both completeness checks report true at once.
     */
    @Override
    public boolean allRequiredPagesRead() {
        return true;
    }

    @Override
    public boolean everyThingUpdated() {
        return true;
    }
}
