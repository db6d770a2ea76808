/*
 * Connects a Bluetooth fitness-machine trainer to the app: it reads the machine's feature flags,
 * subscribes to its status, control-point and bike-data characteristics, turns notifications into
 * speed, cadence, power and calibration events, and writes target commands. Each incoming
 * notification enters through onCharacteristicUpdated, which decodes it and routes it to a handler
 * that updates the shared State or raises events on the peripheral. Outgoing commands go through
 * sendControlMessage, which writes nothing but a control request until the machine has granted
 * control. Changing the kind of target (power, resistance, simulation, inclination, calibration)
 * first resets the machine and asks for control again. The State is replaced on disconnect, so
 * ranges, features and control must be re-acquired after reconnecting.
 */
package tacx.unified.communication.peripherals.profiles;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;
import houtbecke.rs.le.LeDefinedUUIDs;

import java.util.EnumSet;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.datamessages.Sample;
import tacx.unified.communication.datamessages.ftms.ControlLost;
import tacx.unified.communication.datamessages.ftms.FTMSFeature;
import tacx.unified.communication.datamessages.ftms.FTMSResponse;
import tacx.unified.communication.datamessages.ftms.FitnessMachineControlPointProcedure;
import tacx.unified.communication.datamessages.ftms.IndoorBikeData;
import tacx.unified.communication.datamessages.ftms.IndoorBikeSimulationParametersChanged;
import tacx.unified.communication.datamessages.ftms.RequestControl;
import tacx.unified.communication.datamessages.ftms.Reset;
import tacx.unified.communication.datamessages.ftms.SetIndoorBikeSimulationParameters;
import tacx.unified.communication.datamessages.ftms.SetTargetInclination;
import tacx.unified.communication.datamessages.ftms.SetTargetPower;
import tacx.unified.communication.datamessages.ftms.SetTargetResistanceLevel;
import tacx.unified.communication.datamessages.ftms.SetWheelCircumference;
import tacx.unified.communication.datamessages.ftms.SpinDownControl;
import tacx.unified.communication.datamessages.ftms.SpinDownStatus;
import tacx.unified.communication.datamessages.ftms.SpindownControlResponse;
import tacx.unified.communication.datamessages.ftms.SupportedInclinationRange;
import tacx.unified.communication.datamessages.ftms.SupportedPowerRange;
import tacx.unified.communication.datamessages.ftms.SupportedRange;
import tacx.unified.communication.datamessages.ftms.SupportedResistanceLevelRange;
import tacx.unified.communication.datamessages.ftms.TargetInclinationChanged;
import tacx.unified.communication.datamessages.ftms.TargetPowerChanged;
import tacx.unified.communication.datamessages.ftms.TargetResistanceLevelChanged;
import tacx.unified.communication.datamessages.ftms.WheelCircumferenceChanged;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralType;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.accessors.FTMSAccessor;
import tacx.unified.event.CalibrationEvent;
import tacx.unified.event.rpm.RpmEvent;
import tacx.unified.event.speed.SpeedEvent;
import tacx.unified.event.watt.WattEvent;
import tacx.unified.settings.ResourceManager;

public class FitnessMachineService extends BluetoothServiceImpl {

    private static final boolean DEBUG = false;

    /**
     * Decoder for status notifications; only the eight message classes registered in the
     * constructor are recognised here.
     */
    private final AntBytes antBytesStatus = new AntBytesImpl();
    /**
     * Decoder for control-point notifications, which only recognises the spin-down response; every
     * other control-point reply is decoded as a generic FTMSResponse instead.
     */
    private final AntBytes antBytesControlPoint = new AntBytesImpl();

    private final ResourceManager resourceManager;

    /**
     * Per-connection view of the machine, read and written by every handler and command;
     * onDisconnected swaps in a fresh instance.
     */
    private State currentState = new State();

    public FitnessMachineService(@Nonnull Peripheral peripheral) {
        this(peripheral, InstanceManager.resourceManager());
    }

    public FitnessMachineService(@Nonnull Peripheral peripheral, @Nonnull ResourceManager resourceManager) {
        super(peripheral);
        this.resourceManager = resourceManager;
        antBytesStatus.register(TargetPowerChanged.class);
        antBytesStatus.register(TargetResistanceLevelChanged.class);
        antBytesStatus.register(IndoorBikeSimulationParametersChanged.class);
        antBytesStatus.register(TargetInclinationChanged.class);
        antBytesStatus.register(WheelCircumferenceChanged.class);
        antBytesStatus.register(Reset.class);
        antBytesStatus.register(SpinDownStatus.class);
        antBytesStatus.register(ControlLost.class);

        antBytesControlPoint.register(SpindownControlResponse.class);
    }

    /**
     * Clamps into the supported range, then truncates toward zero to a step of 1/factor: 12.37 in
     * 0..20 with factor 10 gives 123.7, cut to 123, so 12.3; -3.47 gives -3.4. A null range means
     * the range has not been read yet, and the value passes through unrounded.
     */
    private static double clamp(double value, @Nullable SupportedRange range, double factor) {
        if (range == null) return value;
        return (int) (Math.max(range.getMinimum(), Math.min(range.getMaximum(), value)) * factor) / factor;
    }

    /**
     * Rounds half up to a step of 1/factor so requested values can be compared with values the
     * machine reports: 1.234 with factor 100 gives 123.4, rounded to 123, so 1.23.
     */
    private static double round(double value, double factor) {
        return Math.round(value * factor) / factor;
    }

    /**
     * Integer version with no rounding step: in a 0..2000 range, 2500 becomes 2000 and -5 becomes
     * 0; a null range leaves the value as is.
     */
    private static int clamp(int value, @Nullable SupportedRange range) {
        if (range == null) return value;
        return Math.max((int) range.getMinimum(), (int) Math.min(range.getMaximum(), value));
    }

    @Override
    public void onReady() {
        // Runs when the connection is ready; with no Bluetooth wrapper there is nothing to read or
        // request.
        BluetoothRemoteDeviceWrapper rdw = getBluetoothRemoteDeviceWrapper();
        if (rdw == null) return;
        // The feature read is issued only once per connection; its reply drives handleFeatures,
        // which in turn subscribes to the other characteristics.
        if (rdw.hasCharacteristic(LeDefinedUUIDs.Characteristic.FITNESS_MACHINE_FEATURE, LeDefinedUUIDs.Service.FITNESS_MACHINE)
                && currentState.ftmsFeature == null) {
            rdw.readCharacteristic(LeDefinedUUIDs.Characteristic.FITNESS_MACHINE_FEATURE, LeDefinedUUIDs.Service.FITNESS_MACHINE);
        }

        // Control is requested only after the control-point subscription exists, so the machine's
        // reply can reach handleFTMSResponse.
        if (rdw.isSubscribed(LeDefinedUUIDs.Characteristic.FITNESS_MACHINE_CONTROL_POINT)
                && !currentState.hasControl) {
            requestControl();
        }
    }

    @Override
    @Nullable
    public BluetoothRemoteDeviceWrapper getBluetoothRemoteDeviceWrapper() {
        // Returns null when there is no peripheral or its wrapper is not a Bluetooth one, so every
        // caller must check for null.
        Peripheral peripheral = getPeripheral();
        if (peripheral == null) {
            return null;
        }
        RemoteDeviceWrapper remoteDeviceWrapper = peripheral.getRemoteDeviceWrapper();
        if (!(remoteDeviceWrapper instanceof BluetoothRemoteDeviceWrapper)) {
            return null;
        }
        return (BluetoothRemoteDeviceWrapper) peripheral.getRemoteDeviceWrapper();
    }

    /**
     * Subscribes to status, control point and bike data, skipping any already subscribed; called
     * from handleFeatures once the feature flags are known.
     */
    void enable() {
        BluetoothRemoteDeviceWrapper rdw = getBluetoothRemoteDeviceWrapper();
        if (rdw == null) return;
        if (!rdw.isSubscribed(LeDefinedUUIDs.Characteristic.FITNESS_MACHINE_STATUS)) {
            rdw.subscribeToCharacteristic(LeDefinedUUIDs.Characteristic.FITNESS_MACHINE_STATUS, LeDefinedUUIDs.Service.FITNESS_MACHINE);
        }
        if (!rdw.isSubscribed(LeDefinedUUIDs.Characteristic.FITNESS_MACHINE_CONTROL_POINT)) {
            rdw.subscribeToCharacteristic(LeDefinedUUIDs.Characteristic.FITNESS_MACHINE_CONTROL_POINT, LeDefinedUUIDs.Service.FITNESS_MACHINE);
        }
        if (!rdw.isSubscribed(LeDefinedUUIDs.Characteristic.INDOOR_BIKE_DATA)) {
            rdw.subscribeToCharacteristic(LeDefinedUUIDs.Characteristic.INDOOR_BIKE_DATA, LeDefinedUUIDs.Service.FITNESS_MACHINE);
        }
    }

    @Override
    public void onCharacteristicUpdated(@Nonnull UUID characteristic, @Nonnull byte[] value) {
        // Notifications are dropped when the peripheral or its Bluetooth wrapper is gone, since
        // every handler needs them.
        Peripheral peripheral = getPeripheral();
        if (peripheral == null) return;

        BluetoothRemoteDeviceWrapper rdw = getBluetoothRemoteDeviceWrapper();
        if (rdw == null) return;

        Object message;

        if (characteristic.equals(LeDefinedUUIDs.Characteristic.FITNESS_MACHINE_FEATURE)) {
            FTMSFeature feature =  antBytes.instanceFromAntBytes(FTMSFeature.class, value);
            handleFeatures(feature, peripheral, rdw);

        } else if (characteristic.equals(LeDefinedUUIDs.Characteristic.FITNESS_MACHINE_CONTROL_POINT)) {
            // A control-point reply is first tried as a spin-down response; anything that decoder
            // does not recognise is read again as a generic response to a request.
            message = antBytesControlPoint.fromAntBytes(value);
            if (message instanceof SpindownControlResponse) {
                handleSpindownControlResponse((SpindownControlResponse) message, peripheral, rdw);
            } else {
                FTMSResponse ftmsResponse =  antBytes.instanceFromAntBytes(FTMSResponse.class, value);
                handleFTMSResponse(ftmsResponse, peripheral, rdw);
            }
        } else if (characteristic.equals(LeDefinedUUIDs.Characteristic.FITNESS_MACHINE_STATUS)) {
            // Status messages other than spin-down status, including null when the decoder
            // recognises nothing, go to handleStatus, which ignores unknown types.
            message = antBytesStatus.fromAntBytes(value);
            if (message instanceof SpinDownStatus) {
                handleSpinDownStatus((SpinDownStatus) message, peripheral, rdw);
            } else {
                handleStatus(message, peripheral, rdw);
            }

        } else if (characteristic.equals(LeDefinedUUIDs.Characteristic.INDOOR_BIKE_DATA)) {
            IndoorBikeData data = antBytes.instanceFromAntBytes(IndoorBikeData.class, value);
            handleIndoorBikeData(data, peripheral);
        } else if (characteristic.equals(LeDefinedUUIDs.Characteristic.SUPPORTED_RESISTANCE_LEVEL_RANGE)) {
            // The range replies answer the reads issued from handleFeatures and bound the later
            // clamp calls.
            currentState.supportedResistanceLevelRange = antBytes.instanceFromAntBytes(SupportedResistanceLevelRange.class, value);
        } else if (characteristic.equals(LeDefinedUUIDs.Characteristic.SUPPORTED_INCLINATION_RANGE)) {
            currentState.supportedInclinationRange = antBytes.instanceFromAntBytes(SupportedInclinationRange.class, value);
        } else if (characteristic.equals(LeDefinedUUIDs.Characteristic.SUPPORTED_POWER_RANGE)) {
            currentState.supportedPowerRange = antBytes.instanceFromAntBytes(SupportedPowerRange.class, value);
        }


    }

    /**
     * Clamped to tenths, e.g. 7.46 becomes 7.4. The comparison is with the level last reported
     * through a status notification, so the command is re-sent until the machine confirms it.
     */
    public void changeResistance(double toForce) {
        toForce = clamp(toForce, currentState.supportedResistanceLevelRange, 10.0);

        // switchTargetType runs first and, when the target kind changes, resets the machine and
        // requests control as a side effect; the value comparison is then skipped.
        if (switchTargetType(TargetType.RESISTANCE) || currentState.resistance != toForce) {
            if (currentState.hasControl) {
                sendControlMessage(new SetTargetResistanceLevel(toForce), 2);
            }
        }
    }

    /**
     * Compared with the power last reported by the machine, not with the last value sent; the
     * procedure number is passed through to the encoder unchanged.
     */
    public void changePower(int toWatt) {
        toWatt = clamp(toWatt, currentState.supportedPowerRange);
        if (switchTargetType(TargetType.POWER) || currentState.power != toWatt) {
            sendControlMessage(new SetTargetPower(toWatt), 3);
        }
    }

    /**
     * Compared with slope, which only simulation-parameter notifications update, because
     * inclination notifications are not stored.
     */
    public void changeInclination(double inclination) {
        inclination = clamp(inclination, currentState.supportedInclinationRange, 10.0);
        if (switchTargetType(TargetType.INCLINATION) || currentState.slope != inclination) {
            sendControlMessage(new SetTargetInclination(inclination), 3);
        }
    }

    /**
     * Needs the feature flags, so it does nothing before the feature read has returned. The
     * reported circumference is compared with the request rounded to four decimals, but the
     * unrounded value is what gets sent.
     */
    public void changeWheelCircumference(double circumference) {
        if (currentState.ftmsFeature == null) {
            return;
        }
        if (currentState.ftmsFeature.wheelCircumferenceConfigurationSupported
                && currentState.wheelCircumference != round(circumference, 10000.0)) {
            sendControlMessage(new SetWheelCircumference(circumference), 3);
        }
    }

    @Nullable
    @Override
    public Accessor createAccessor() {
        // Without a peripheral no accessor can be built and null is returned.
        Peripheral peripheral = getPeripheral();
        if (peripheral == null) return null;
        return new FTMSAccessor(peripheral, this);
    }

    /**
     * When control is not yet held, the request goes out but the Reset is dropped by
     * sendControlMessage, since hasControl only turns true once the machine replies.
     */
    void reset() {
        if (!currentState.hasControl) {
            requestControl();
        }
        sendControlMessage(new Reset(), 1);
    }

    /**
     * Shows the waiting text first, then resets the machine and switches to calibration mode,
     * which resets and requests control again if the mode changed.
     */
    public void startCalibration() {
        Peripheral peripheral = getPeripheral();
        if (peripheral == null) return;
        peripheral.sendEvent(new CalibrationEvent(getCalibrationText("calibration_wait")), this);
        reset();
        switchTargetType(TargetType.CALIBRATION);

        // The flag lets handleFTMSResponse start the spin-down as soon as control is granted when
        // it is not held yet.
        currentState.calibrationRequested = true;
        if (currentState.hasControl) {
            sendStartCalibration();
        }

    }

    /**
     * Each parameter is compared at its own precision: slope and wind coefficient to two decimals,
     * rolling resistance to four, e.g. slope 2.004 equals a reported 2.0. The message constructor
     * takes rolling resistance before wind, the reverse of this method's parameter order.
     */
    public void changeSimulation(double slope, double windResistanceCoefficient, double coefficientOfRollingResistance) {
        if (switchTargetType(TargetType.SIMULATION) || currentState.slope != round(slope, 100.0)
                || currentState.windResistanceCoefficient != round(windResistanceCoefficient, 100.0)
                || currentState.rollingResistance != round(coefficientOfRollingResistance, 10_000.0)) {
            sendControlMessage(new SetIndoorBikeSimulationParameters(slope, coefficientOfRollingResistance, windResistanceCoefficient), 7);
        }
    }

    @Override
    public boolean isSupported() {
        // Both the feature and the control-point characteristics must exist; a device that only
        // streams bike data is not supported.
        Peripheral peripheral = getPeripheral();
        if (peripheral == null) return false;
        RemoteDeviceWrapper remoteDeviceWrapper = peripheral.getRemoteDeviceWrapper();
        if (!(remoteDeviceWrapper instanceof BluetoothRemoteDeviceWrapper)) {
            return false;
        }

        BluetoothRemoteDeviceWrapper rdw = (BluetoothRemoteDeviceWrapper) remoteDeviceWrapper;
        return rdw.hasCharacteristic(LeDefinedUUIDs.Characteristic.FITNESS_MACHINE_FEATURE, LeDefinedUUIDs.Service.FITNESS_MACHINE)
                && rdw.hasCharacteristic(LeDefinedUUIDs.Characteristic.FITNESS_MACHINE_CONTROL_POINT, LeDefinedUUIDs.Service.FITNESS_MACHINE);
    }

    void requestControl() {
        // The only message sendControlMessage lets through without control.
        sendControlMessage(new RequestControl(), 1);
    }

    public void endCalibration() {
        // Stops the accelerate prompts in handleIndoorBikeData; switching to NONE resets the
        // machine if another target kind was active.
        currentState.accelerate = false;
        switchTargetType(TargetType.NONE);
    }

    @Override
    public void delegateUpdated(@Nonnull PeripheralProfileDelegate delegate) {
        // A newly attached delegate is told the current capabilities straight away.
        delegate.onCapabilitiesChanged(this);
    }

    @Override
    public void onDisconnected() {
        // Drops ranges, features, control and confirmed targets, so the next connection starts
        // over with onReady and the feature read.
        currentState = new State();
    }

    private void handleSpindownControlResponse(SpindownControlResponse response, Peripheral peripheral, BluetoothRemoteDeviceWrapper rdw) {
        // The spin-down reply ends the pending request so a later control grant will not start
        // calibration again.
        currentState.calibrationRequested = false;

        // The target speeds are kept for the accelerate prompt that handleIndoorBikeData shows on
        // each speed sample.
        currentState.accelerate = true;
        currentState.targetLowSpeed = response.getTargetSpeedLow();
        currentState.targetHighSpeed = response.getTargetSpeedHigh();

        if (response.resultCode != 1) {
            peripheral.sendEvent(new CalibrationEvent(getCalibrationText("calibration_error")), this);
        } else {
            // Genius gets a plain accelerate prompt here instead of the speed range shown for other trainers
            if (PeripheralType.GENIUS.equals(peripheral.getPeripheralType())) {
                peripheral.sendEvent(new CalibrationEvent(getCalibrationText("calibration_genius_calibrating_ftms"), CalibrationEvent.Action.ACCELERATE), this);
            }
        }
    }


    /**
     * Only replies to request code 0, the control request, are handled; replies to every other
     * command are ignored.
     */
    private void handleFTMSResponse(FTMSResponse message, Peripheral peripheral, BluetoothRemoteDeviceWrapper rdw) {
        if (message.requestCode == 0) { // Request control code
            switch (message.resultCode) {
                case 1:
                    // Control granted: a calibration asked for while control was missing is
                    // started now.
                    currentState.hasControl = true;
                    if (currentState.calibrationRequested) {
                        sendStartCalibration();
                    }
                    break;
                case 5:
                    // Result code 5 makes the control request go out again straight away.
                    requestControl();
                    break;
            }
        }
    }

    private String getCalibrationText(String resource) {
        return resourceManager.getStringByKey(resource);
    }

    private String getCalibrationSpeedText(@Nonnull String resource, @Nonnull SpeedEvent targetLowSpeed, @Nonnull SpeedEvent targetHighSpeed) {
        // Each speed is shown as its display value followed by its name, then substituted into the
        // phrase placeholders low_target_text and high_target_text.
        String lowTargetText = targetLowSpeed.displayValue() + " " + targetLowSpeed.name();
        String highTargetText = targetHighSpeed.displayValue() + " " + targetHighSpeed.name();
        return resourceManager.getPhrase(getCalibrationText(resource), "low_target_text", lowTargetText, "high_target_text", highTargetText);
    }

    /**
     * Chooses how the spin-down time is read: the four listed trainer types use the signed
     * reading, all others (and a null type) the unsigned one.
     */
    private Boolean hasSignedTime(PeripheralType peripheralType) {
        if (peripheralType == null) {
            return false;
        }
        switch (peripheralType) {
            case FLOW:
            case FLUX:
            case FLUX_2:
            case VORTEX:
                return true;
            default:
                return false;
        }
    }

    private void handleFeatures(FTMSFeature ftmsFeature, Peripheral peripheral, BluetoothRemoteDeviceWrapper rdw) {
        // A failed decode gives null and leaves the previous features and capabilities in place.
        if (ftmsFeature == null) return;

        currentState.ftmsFeature = ftmsFeature;
        // The capability set is rebuilt from scratch on each feature read; speed and cycling are
        // always included.
        supportedCapabilities.clear();
        supportedCapabilities.add(Capability.GET_SPEED);

        if (ftmsFeature.cadenceSupported) {
            supportedCapabilities.add(Capability.GET_RPM);
        }

        if (ftmsFeature.powerMeasurementSupported) {
            supportedCapabilities.add(Capability.GET_WATT);
        }

        if (ftmsFeature.spinDownControlSupported) {
            supportedCapabilities.add(Capability.CALIBRATE);
        }

        if (ftmsFeature.indoorBikeSimulationParametersSupported) {
            supportedCapabilities.add(Capability.SET_SLOPE);
        }

        if (ftmsFeature.powerTargetSettingSupported) {
            // SET_POWER is added only while the power range is still unread and the device has
            // that characteristic; the same check triggers the range read.
            if (rdw.hasCharacteristic(LeDefinedUUIDs.Characteristic.SUPPORTED_POWER_RANGE, LeDefinedUUIDs.Service.FITNESS_MACHINE) && currentState.supportedPowerRange == null) {
                supportedCapabilities.add(Capability.SET_POWER);
                rdw.readCharacteristic(LeDefinedUUIDs.Characteristic.SUPPORTED_POWER_RANGE, LeDefinedUUIDs.Service.FITNESS_MACHINE);
            }
        }

        if ( ftmsFeature.resistanceTargetSettingSupported) {
            // SET_FORCE follows the same rule with the resistance-level range.
            if (rdw.hasCharacteristic(LeDefinedUUIDs.Characteristic.SUPPORTED_RESISTANCE_LEVEL_RANGE, LeDefinedUUIDs.Service.FITNESS_MACHINE) && currentState.supportedResistanceLevelRange == null) {
                supportedCapabilities.add(Capability.SET_FORCE);
                rdw.readCharacteristic(LeDefinedUUIDs.Characteristic.SUPPORTED_RESISTANCE_LEVEL_RANGE, LeDefinedUUIDs.Service.FITNESS_MACHINE);
            }
        }

        supportedCapabilities.add(Capability.CYCLING);

        // Delegates are notified before enable, so they see the new capabilities before any data
        // subscription is made.
        notifyCapabilitiesChanged();
        enable();
    }

    private void handleSpinDownStatus(SpinDownStatus message, Peripheral peripheral, BluetoothRemoteDeviceWrapper rdw) {
        // Status 2 carries the spin-down time, 3 reports an error, 4 asks the rider to decelerate;
        // each ends the accelerate prompts, and any other status is ignored.
        switch (message.getStatus()) {
            case 2:
                int time = hasSignedTime(peripheral.getPeripheralType()) ? message.getSignedTime() : message.getTime();

                // Peripherals that support a calibration value get the normalized time; others
                // only get a success event.
                if (peripheral.isCalibrationValueSupported()) {
                    peripheral.sendEvent(new CalibrationEvent(peripheral.normalizeCalibrationValue(time)), this);
                } else {
                    peripheral.sendEvent(new CalibrationEvent(true), this);
                }
                currentState.accelerate = false;
                break;
            case 3:
                peripheral.sendEvent(new CalibrationEvent(getCalibrationText("calibration_error")), this);
                currentState.accelerate = false;
                break;
            case 4:
                peripheral.sendEvent(new CalibrationEvent(getCalibrationText("calibration_decelerate"), CalibrationEvent.Action.DECELERATE), this);
                currentState.accelerate = false;
        }
    }

    /**
     * Returns true only when the target kind changed; callers then send their command even if the
     * value matches the last one reported. Reset may already request control, so two requests can
     * go out in a row.
     */
    private boolean switchTargetType(TargetType targetType) {
        if (currentState.targetType.equals(targetType)) {
            return false;
        }
        currentState.targetType = targetType;
        reset();
        requestControl();
        return true;
    }

    private void handleStatus(Object message, Peripheral peripheral, BluetoothRemoteDeviceWrapper rdw) {
        // Keeps the values the machine confirms, which the change methods compare against to skip
        // repeated commands.
        if (message instanceof IndoorBikeSimulationParametersChanged)  {
            currentState.slope = ((IndoorBikeSimulationParametersChanged)message).getGrade();
            currentState.windResistanceCoefficient = ((IndoorBikeSimulationParametersChanged)message).getWindResistanceCoefficient();
            currentState.rollingResistance = ((IndoorBikeSimulationParametersChanged)message).getCoefficientofRollingResistance();
        } else if (message instanceof TargetPowerChanged)  {
            currentState.power = ((TargetPowerChanged)message).getTargetPower();
        } else if (message instanceof TargetResistanceLevelChanged)  {
            currentState.resistance = ((TargetResistanceLevelChanged)message).getTargetResistance();
        } else if (message instanceof TargetInclinationChanged)  {
            // inclination changes are not tracked in the state
        } else if (message instanceof WheelCircumferenceChanged)  {
            currentState.wheelCircumference = ((WheelCircumferenceChanged)message).getCircumference();
        } else if (message instanceof ControlLost)  {
            // Losing control or a machine reset clears hasControl, so commands are dropped until a
            // new control request is granted.
            currentState.hasControl = false;
        } else if (message instanceof Reset)  {
            currentState.hasControl = false;
        }

    }

    private void sendStartCalibration() {
        // Start request for the spin-down; the reply is decoded as a SpindownControlResponse.
        sendControlMessage(new SpinDownControl(1), 2);
    }

    private void handleIndoorBikeData(IndoorBikeData data, Peripheral peripheral) {
        // Speed, and the calibration prompt, are sent only for a notification without the
        // more-data flag; cadence and power are checked on every notification.
        if (!data.moreDataPresent) {
            peripheral.sendEvent(new SpeedEvent(data.getInstantaneousSpeed()), this);
            // Non-Genius trainers get the target speed range and current speed on each sample
            // while accelerating; Genius got its prompt in handleSpindownControlResponse.
            if (currentState.accelerate && !PeripheralType.GENIUS.equals(peripheral.getPeripheralType())) {
                peripheral.sendEvent(new CalibrationEvent(
                    getCalibrationSpeedText("calibration_accelerate_range", new SpeedEvent(currentState.targetLowSpeed), new SpeedEvent(currentState.targetHighSpeed)),
                    peripheral.getCalibrationCurrentSpeedText("calibration_current_speed", new SpeedEvent(data.getInstantaneousSpeed())),
                    CalibrationEvent.Action.ACCELERATE
                ), this);
            }
        }

        if (data.instantaneousCadencePresent) {
            peripheral.sendEvent(new RpmEvent(data.getInstantaneousCadence()), this);
        }

        if (data.instantaneousPowerPresent) {
             peripheral.sendEvent(new WattEvent(data.getInstantaneousPower()), this);
        }
    }

    private void notifyCapabilitiesChanged() {
        Peripheral peripheral = getPeripheral();
        if (peripheral != null) {
            // The peripheral's cached capabilities are emptied before delegates are told, so it no
            // longer serves the old set.
            peripheral.setCachedCapabilities(EnumSet.noneOf(Capability.class));
        }

        delegates.notify(delegate -> delegate.onCapabilitiesChanged(FitnessMachineService.this));
    }

    private void sendControlMessage(@Nonnull FitnessMachineControlPointProcedure data, int procedure) {
        BluetoothRemoteDeviceWrapper rdw = getBluetoothRemoteDeviceWrapper();
        if (rdw == null) return;

        // Without control, every message except a control request is silently dropped.
        if (!currentState.hasControl && !(data instanceof RequestControl)) return;

        byte[] bytes = antBytes.toAntBytes(data, procedure);
        Class<?> dataClass = null;
        // Classes marked with Sample have their class passed along with the write; others pass
        // null.
        if (data.getClass().isAnnotationPresent(Sample.class)) {
            dataClass = data.getClass();
        }
        // Nothing is written when the encoder returns null.
        if (bytes != null) {
            rdw.queuedWriteDataToCharacteristic(
                    LeDefinedUUIDs.Characteristic.FITNESS_MACHINE_CONTROL_POINT,
                    LeDefinedUUIDs.Service.FITNESS_MACHINE,
                    bytes,
                    true,
                    true,
                    dataClass);
        }

    }


    /**
     * The kind of target currently driving the machine; moving between kinds goes through
     * switchTargetType, which resets the machine.
     */
    public enum TargetType {
        NONE,
        POWER,
        SIMULATION,
        RESISTANCE,
        INCLINATION,
        CALIBRATION,
    }

    /**
     * Mutable per-connection snapshot: supported ranges, feature flags, control status,
     * calibration progress and the target values the machine last confirmed.
     */
    public static class State {

        /**
         * Null until the range read from handleFeatures returns; while null, clamping passes
         * values through.
         */
        @Nullable
        private SupportedPowerRange supportedPowerRange;

        @Nullable
        private SupportedInclinationRange supportedInclinationRange;

        @Nullable
        private SupportedResistanceLevelRange supportedResistanceLevelRange;

        /**
         * True from the spin-down reply until a status result or endCalibration; drives the
         * accelerate prompts.
         */
        public boolean accelerate = false;

        /**
         * Speed limits from the spin-down reply, shown in the accelerate prompt.
         */
        private double targetLowSpeed;

        private double targetHighSpeed;

        public State() {
        }

        private TargetType targetType = TargetType.NONE;

        private double wheelCircumference;

        /**
         * Set only by a granted control request and cleared by ControlLost or Reset notifications.
         */
        private boolean hasControl;

        /**
         * Set by startCalibration and cleared by the spin-down reply.
         */
        private boolean calibrationRequested;

        /**
         * Null until the feature characteristic is read; wheel-circumference changes are ignored
         * until then.
         */
        @Nullable
        private FTMSFeature ftmsFeature = null;

        /**
         * The power, resistance, slope, wind and rolling values hold what the machine last
         * reported, starting at zero after each connect.
         */
        private int power;

        private double resistance;

        private double slope;

        private double windResistanceCoefficient;

        private double rollingResistance;
    }


}
