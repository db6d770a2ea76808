/*
 * Controls a resistance trainer for one Peripheral and turns its incoming pages into app events.
 * onAntReceived decodes raw bytes through an AntBytes registry and emits speed, power, cadence,
 * heart-rate, temperature and calibration events. The change*, calibration and requestPage methods
 * encode control pages and send them as acknowledged messages. onReady fetches the identification
 * and capability pages not yet cached in State; their arrival sets the peripheral's type and
 * manufacturer, creates a device-specific TacxSpecificProfile and marks the peripheral ready.
 * Undecodable bytes, command-status pages and delegate, version and reset calls are passed on to
 * that device-specific profile once it exists.
 */
package tacx.unified.communication.peripherals.profiles;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.CalibrationState;
import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.datamessages.fec.BasicResistance;
import tacx.unified.communication.datamessages.fec.CalibrationProgress;
import tacx.unified.communication.datamessages.fec.CalibrationRequest;
import tacx.unified.communication.datamessages.fec.CommandStatusData;
import tacx.unified.communication.datamessages.fec.CommonData;
import tacx.unified.communication.datamessages.fec.FECapabilities;
import tacx.unified.communication.datamessages.fec.GeneralData;
import tacx.unified.communication.datamessages.fec.ManufacturerInformation;
import tacx.unified.communication.datamessages.fec.ProductInformation;
import tacx.unified.communication.datamessages.fec.RequestDataPage;
import tacx.unified.communication.datamessages.fec.TargetPower;
import tacx.unified.communication.datamessages.fec.TrackResistance;
import tacx.unified.communication.datamessages.fec.TrainerData;
import tacx.unified.communication.datamessages.fec.UserConfiguration;
import tacx.unified.communication.datamessages.fec.WindResistance;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Manufacturer;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralType;
import tacx.unified.communication.peripherals.PeripheralUtils;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.accessors.FECAccessor;
import tacx.unified.event.BaseEvent;
import tacx.unified.event.CalibrationEvent;
import tacx.unified.event.TemperatureEvent;
import tacx.unified.event.hr.HrEvent;
import tacx.unified.event.rpm.RpmEvent;
import tacx.unified.event.speed.SpeedEvent;
import tacx.unified.event.watt.WattEvent;
import tacx.unified.util.weak.WeakReferenceList;

/**
 * FEC profile
 */

public class FECProfile extends AntProfile {


    /**
     * When true, each control command is followed by a request for data page 71 (see
     * requestCommandStatus), and a user configuration by a request for page 55.
     */
    public boolean DEBUG = false;

    /**
     * Incoming and outgoing page flags are ints, so a flag counts as set only when it equals 1.
     */
    private static final int TRUE = 1;
    /**
     * changeResistance treats maxResistance times this value as 100 percent.
     */
    private static final double RESISTANCE_STEP_SIZE = 10.0;
    /**
     * Each percent is sent as two units in BasicResistance, for example 50 percent is sent as 100.
     */
    private static final double RESISTANCE_PERCENTAGE_STEP_SIZE = 2.0;
    /**
     * Power is sent in units of POWER_STEP_SIZE, so changeResistancePower(25) sends
     * TargetPower(100).
     */
    private static final int POWER_STEP_SIZE = 4;
    /**
     * Used by changeSlope when the caller passes NaN as the rolling resistance.
     */
    private static final double DEFAULT_ROLLING_RESISTANCE = 0.004;
    /**
     * Divisor for raw speeds, so a raw 8330 becomes 8.33 in a SpeedEvent.
     */
    private static final double M_TO_KM = 1000.0;

    /**
     * Local copy of the delegates, used to notify them of loaded pages and to hand them to a
     * device-specific profile created later.
     */
    private final WeakReferenceList<PeripheralProfileDelegate> delegates = new WeakReferenceList<>();
    /**
     * Held weakly, so every public entry point first checks getPeripheral() for null and does
     * nothing (or returns false) once the peripheral is gone.
     */
    private final WeakReference<Peripheral> peripheralReference;
    private final AntBytes antBytes;

    /**
     * Last values sent to the trainer. They start as NaN, and NaN is unequal to every value, so
     * the first change call always transmits.
     */
    private double bikeWeight = Double.NaN;
    private double bodyWeight = Double.NaN;
    private double wheelDiameter = Double.NaN;
    private double windResistanceCoefficient = Double.NaN;
    private double slope = Double.NaN;
    private double rollingResistance = Double.NaN;

    /**
     * Read from the capabilities page. While it is 0, changeResistance ignores calls, which also
     * avoids dividing by zero.
     */
    private int maxResistance = 0;

    /**
     * Both flags are overwritten by every TrainerData page.
     */
    private boolean needsUserConfiguration;
    private boolean needsResistanceCalibration;

    /**
     * Set once a calibration progress page reports the target speed, after which further TOO_LOW
     * reports no longer prompt the rider to accelerate.
     */
    private boolean calibrationtTargetReached;
    /**
     * False until the first capabilities page arrives; until then getCapabilities reports every
     * control mode.
     */
    private boolean capabilitiesDiscovered;
    private boolean targetPowerMode;
    private boolean basicResistanceMode;
    private boolean simulationMode;

    /**
     * Per-connection cache of received pages and availability flags, replaced with a fresh State
     * on disconnect.
     */
    private State currentState = new State();
    /**
     * Created at most once, from the peripheral type, and used for the rest of this object's life,
     * even across disconnects.
     */
    @Nullable private TacxSpecificProfile deviceSpecificProtocol;


    //Used for debugging
    @Nullable private final BasicResistance lastBasicResistance = null;
    @Nullable private final WindResistance lastWindResistance = null;
    @Nullable private final TrackResistance lastTrackResistance = null;
    @Nullable private final TargetPower lastTargetPower = null;

    /**
     * Only the page classes registered here are decoded; anything else comes back as null from
     * fromAntBytes and goes to the device-specific profile.
     */
    public FECProfile(@Nonnull Peripheral peripheral) {
        this.peripheralReference = new WeakReference<>(peripheral);
        this.antBytes = new AntBytesImpl();

        this.antBytes.register(GeneralData.class);
        this.antBytes.register(TrainerData.class);
        this.antBytes.register(ManufacturerInformation.class);
        this.antBytes.register(ProductInformation.class);
        this.antBytes.register(CommandStatusData.class);
        this.antBytes.register(FECapabilities.class);
        this.antBytes.register(CalibrationRequest.class);
        this.antBytes.register(CalibrationProgress.class);
        this.antBytes.register(CommonData.class);
        this.antBytes.register(UserConfiguration.class);
        this.antBytes.register(TargetPower.class);
        this.antBytes.register(BasicResistance.class);
        this.antBytes.register(WindResistance.class);
        this.antBytes.register(TrackResistance.class);
    }


    /**
     * Sends on device type 17 (the same number getDeviceType returns as 0x11) and returns false if
     * the peripheral has been released. Control commands pass false for writeAck, while
     * configuration, calibration and page requests pass true.
     */
    public boolean sendAntAcknowledge(@Nonnull Object message, boolean writeAck) {
        Peripheral peripheral = getPeripheral();
        if (peripheral == null) return false;
        return peripheral.sendAntAcknowledge(17, message, writeAck);
    }


    /**
     * Events are silently dropped once the peripheral has been released.
     */
    public void sendEvent(@Nonnull BaseEvent event) {
        Peripheral peripheral = getPeripheral();
        if (peripheral == null) return;

        peripheral.sendEvent(event, this);
    }

    /**
     * Builds a fresh list on each call, combining the fixed read capabilities with control modes
     * from the capabilities page, availability flags from State and whatever the device-specific
     * profile adds.
     */
    @Nonnull
    public ArrayList<Capability> getCapabilities() {
        ArrayList<Capability> output = new ArrayList<Capability>() {
        };
        Collections.addAll(output, Capability.GET_SPEED, Capability.GET_WATT, Capability.GET_RPM, Capability.UPDATABLE, Capability.REPORTS_ZERO_WATT);

        //Until the capabilities page has been received, assume all control modes are supported
        if (targetPowerMode || !capabilitiesDiscovered) {
            output.add(Capability.SET_POWER);
        }

        if (basicResistanceMode || !capabilitiesDiscovered) {
            output.add(Capability.SET_FORCE);
        }

        if (simulationMode || !capabilitiesDiscovered) {
            output.add(Capability.SET_SLOPE);
        }

        // Set only after a GeneralData page carries a heart rate other than 0xFF.
        if (currentState.hrAvailable) {
            output.add(Capability.GET_HEART_RATE);
        }

        // True by default in State; only a MAGNUM peripheral type clears it in
        // createDeviceSpecificProtocol.
        if (currentState.cyclingAvailable) {
            output.add(Capability.CYCLING);
        }

        if (deviceSpecificProtocol != null) {
            output.addAll(deviceSpecificProtocol.getCapabilities());
        }

        return output;
    }


    /**
     * Asks the trainer to send data page 71.
     */
    void requestCommandStatus() {
        requestPage(71);
    }

    public void changeResistancePower(int power) {
        sendAntAcknowledge(new TargetPower(power*POWER_STEP_SIZE), false);
        if (DEBUG) requestCommandStatus();
    }

    /**
     * Converts an absolute resistance into a percentage of the maximum. For example, with
     * maxResistance 100, value 500 gives 500 / (100 * 10) * 100 = 50 percent, which is sent as
     * BasicResistance(100).
     */
    public void changeResistance(int value) {
        if (maxResistance == 0) return;
        double percentage = (value/(maxResistance * RESISTANCE_STEP_SIZE)) * 100.0;
        changeResistancePercentage(percentage);
    }

    public void changeResistancePercentage(double value) {
        // The cast truncates, so 33.3 percent becomes 66.6 and is sent as 66.
        sendAntAcknowledge(new BasicResistance((int)(value * RESISTANCE_PERCENTAGE_STEP_SIZE)), false);
        if (DEBUG) requestCommandStatus();
    }


    /**
     * Always sends all three values, including any still NaN after a reset; how NaN is encoded is
     * left to UserConfiguration's setters.
     */
    void sendUserConfiguration() {
        UserConfiguration message = new UserConfiguration();
        message.setUserWeight(bodyWeight);
        message.setBicycleWeight(bikeWeight);
        message.setBicycleDiameter(wheelDiameter);

        sendAntAcknowledge(message, true);
        if (DEBUG) requestPage(55);

    }

    /**
     * Wind and track resistance are sent separately and only when their own inputs changed. A NaN
     * argument never equals the stored value, so passing NaN makes that page go out on every call.
     */
    public void changeSlope(double slope, double windResistanceCoefficient, double rollingResistance) {
        // The flag is only refreshed by the next TrainerData page, so the configuration is resent
        // on each changeSlope until the trainer clears it.
        if (needsUserConfiguration) sendUserConfiguration();

        if (this.windResistanceCoefficient != windResistanceCoefficient) {
            this.windResistanceCoefficient = windResistanceCoefficient;
            sendWindResistance();
        }

        // Substituted before the comparison below, so passing NaN repeatedly does not resend the
        // track page every time.
        if (Double.isNaN(rollingResistance)) rollingResistance = DEFAULT_ROLLING_RESISTANCE;

        if (this.slope != slope || this.rollingResistance != rollingResistance) {
            this.slope = slope;
            this.rollingResistance = rollingResistance;
            sendTrackResistance();
        }
    }

    /**
     * Without a device-specific profile, a plain FECAccessor is built; the peripheral passed to it
     * may be null if it has already been released.
     */
    @Nonnull
    @Override
    public Accessor createAccessor() {
        return (deviceSpecificProtocol == null) ? new FECAccessor(peripheralReference.get(), this) : deviceSpecificProtocol.createAccessor();
    }

    /**
     * Resends the whole user configuration, so any weights not yet set go out as NaN.
     */
    public void changeDiameter(double diameter) {
        if (wheelDiameter != diameter) {
            wheelDiameter = diameter;
            sendUserConfiguration();
        }
    }

    public void changeWeight(double bikeWeight, double bodyWeight) {
        if (this.bikeWeight != bikeWeight || this.bodyWeight != bodyWeight) {
            this.bikeWeight = bikeWeight;
            this.bodyWeight = bodyWeight;
            sendUserConfiguration();
        }

    }

    /**
     * Requests a single data page; the overload below passes a repeat count through to
     * RequestDataPage.
     */
    protected void requestPage(int pageNumber) {
        sendAntAcknowledge(new RequestDataPage(pageNumber, true), true);
    }

    protected void requestPage(int pageNumber, int count) {
        sendAntAcknowledge(new RequestDataPage(pageNumber, count, true), true);
    }

    /**
     * Sets both calibration flags in one request, clears the target-reached flag so the accelerate
     * prompts start again, and resets the peripheral's calibration state before progress pages
     * arrive.
     */
    public void startCalibration() {
        Peripheral peripheral = getPeripheral();
        if (peripheral == null) return;

        calibrationtTargetReached = false;
        CalibrationRequest message = new CalibrationRequest();
        message.zeroOffsetCalibration = TRUE;
        message.spinDownCalibration = TRUE;

        sendAntAcknowledge(message, true);
        sendEvent(new CalibrationEvent(peripheral.getCalibrationText("calibration_start_cycling")));
        peripheral.updateCalibrationState(CalibrationState.NOT_ACTIVE);
    }

    /**
     * Decodes a page and dispatches on its class. Pages for other device types and pages arriving
     * after the peripheral is released are ignored.
     */
    @Override
    public void onAntReceived(int deviceType, @Nonnull byte[] data) {
        if (deviceType != 17) return;

        Peripheral peripheral = getPeripheral();
        if (peripheral == null) return;

        Object antMessage = antBytes.fromAntBytes(data);

        // Bytes that the registry cannot decode belong to the device-specific protocol, if one
        // exists yet.
        if (antMessage == null) {
            if (deviceSpecificProtocol != null) {
                deviceSpecificProtocol.onAntReceived(deviceType, data);
            }
            return;
        }

        if (antMessage instanceof GeneralData) {
            GeneralData event = (GeneralData) antMessage;

            // For the older trainer types listed in isLegacyTacx, a page with zero virtualSpeed is
            // dropped whole, including its heart rate.
            if (isLegacyTacx() && event.virtualSpeed == 0) {
                return;
            }

            // Kept in State so that TrainerData can tell whether any speed has arrived yet.
            currentState.speedEvent = new SpeedEvent(event.speed / M_TO_KM);
            sendEvent(currentState.speedEvent);

            // 0xFF marks a page without a heart rate. Going from available to unavailable sends
            // one NaN HrEvent and clears the flag, so repeated 0xFF pages stay silent.
            if (event.bpm != 0xFF) {
                //Only notify the first time hr becomes available
                if (!currentState.hrAvailable) {
                    currentState.hrAvailable = true;
                    notifyCapabilitiesChanged();
                }
                sendEvent(new HrEvent(event.bpm));
            } else if (currentState.hrAvailable){
                sendEvent(new HrEvent(Double.NaN));
                currentState.hrAvailable = false;
                notifyFECCapabilitiesChanged();
            }
        } else if (antMessage instanceof TrainerData) {
            final TrainerData event = (TrainerData)antMessage;

            sendEvent(new WattEvent(event.instantaneousPower));
            sendEvent(new RpmEvent(event.cadence));

            if (Double.isNaN(currentState.speedEvent.getValue())) {
                //Fall back to zero speed while no speed has been received
                sendEvent(new SpeedEvent(0.0));
            }

            // Compared with TRUE, so any flag value other than 1 clears the requirement.
            needsResistanceCalibration = event.bicycleResistanceCalibrationRequired == TRUE;
            needsUserConfiguration = event.userConfigurationRequired == TRUE;

        } else if (antMessage instanceof ManufacturerInformation) {
            final ManufacturerInformation event = (ManufacturerInformation)antMessage;

            // Only manufacturer IDs 89 and 1 get a model-based peripheral type and a
            // device-specific profile; other IDs are marked generic.
            if (event.manufacturerID == 89 ||
                    event.manufacturerID == 1
                    ) {
                // The type must be set first, because createDeviceSpecificProtocol chooses the
                // profile class from it.
                peripheral.setPeripheralType(PeripheralType.getByModelNumber(event.modelNumber));
                createDeviceSpecificProtocol(false);

                switch (event.manufacturerID) {
                    case 89:
                        peripheral.setManufacturer(Manufacturer.TACX);
                        break;
                    case 1:
                        peripheral.setManufacturer(Manufacturer.GARMIN);
                }

            } else {
                peripheral.setPeripheralType(PeripheralType.GENERIC_FEC);
                peripheral.setManufacturer(Manufacturer.GENERIC);
            }

            // Only the first page is stored and announced. Storing it before notifying matters,
            // because both notifications check allRequiredPagesRead, which needs it.
            if (currentState.manufacturerInformation == null) {
                currentState.manufacturerInformation = event;
                notifyAllRequiredPagesLoaded();
                notifyFECCapabilitiesChanged();
            }
        } else if (antMessage instanceof ProductInformation) {
            final ProductInformation event = (ProductInformation)antMessage;
            // Always replaces the cached page; the serial number is taken from it only for
            // non-legacy types.
            currentState.productInformation = event;

            if (!isLegacyTacx()) {
                peripheral.setSerial(PeripheralUtils.formatSerialNumber(event.serialNumber));
            }
        }

        // Updates the control modes and maxResistance on every capabilities page, but calls
        // peripheral.onReady only the first time.
        if (antMessage instanceof FECapabilities) {
            FECapabilities event = (FECapabilities)antMessage;

            currentState.feCapabilities = event;
            maxResistance = event.maximumResistance;

            targetPowerMode = event.targetPowerMode == TRUE;
            basicResistanceMode = event.basicResistanceMode == TRUE;
            simulationMode = event.simulationMode == TRUE;

            if (!capabilitiesDiscovered) {
                capabilitiesDiscovered = true;
                peripheral.onReady();
            }
        } else if (antMessage instanceof CalibrationProgress) {
            final CalibrationProgress event = (CalibrationProgress)antMessage;

            // Only spin-down or zero-offset progress is handled; other speed conditions produce no
            // event.
            if (event.spinDownCalibration == TRUE || event.zeroOffsetCalibration == TRUE) {
                final SpeedEvent speedEvent = new SpeedEvent(event.targetSpeed/M_TO_KM);

                switch(event.getSpeedCondition()) {
                    case TOO_LOW:
                        // After the target speed is reached, the rider is expected to slow down,
                        // so later TOO_LOW reports must not bring back the accelerate prompt.
                        if (!calibrationtTargetReached) {
                            sendEvent(new CalibrationEvent(peripheral.getCalibrationText("calibration_accelerate_fec"), CalibrationEvent.Action.ACCELERATE));
                            peripheral.updateCalibrationState(CalibrationState.ACCELERATE);
                        }
                        break;
                    case OK:
                        calibrationtTargetReached = true;
                        sendEvent(new CalibrationEvent(peripheral.getCalibrationText("calibration_decelerate"), CalibrationEvent.Action.DECELERATE));
                        peripheral.updateCalibrationState(CalibrationState.DECELERATE);
                        break;
                }

            }

        } else if (antMessage instanceof CalibrationRequest) {
            final CalibrationRequest calibrate = (CalibrationRequest)antMessage;

            // A returned request with the spin-down flag set completes calibration with the
            // normalized spin-down time; any other result is treated as a calibration error.
            if (calibrate.spinDownCalibration == TRUE) {
                sendEvent(new CalibrationEvent(peripheral.normalizeCalibrationValue(calibrate.spinDownTime)));
                peripheral.updateCalibrationState(CalibrationState.DONE);
            } else {
                sendEvent(new CalibrationEvent(peripheral.getCalibrationText("calibration_error")));
                peripheral.updateCalibrationState(CalibrationState.ERROR);
            }

        } else if (antMessage instanceof CommonData) {
            CommonData event = (CommonData)antMessage;

            if (event.hasTemperature()) {
                sendEvent(new TemperatureEvent(event.getTemperature()));
            }

        } else if (antMessage instanceof UserConfiguration) {
            UserConfiguration event= (UserConfiguration)antMessage;
        } else if (antMessage instanceof CommandStatusData) {
            CommandStatusData event = (CommandStatusData)antMessage;

            // Every command status other than PASS is reported to the crash reporter together with
            // the last command ID, but handling still continues.
            if (event.getCommandStatus() != CommandStatusData.CommandStatus.PASS) {
                InstanceManager.crashReporterManager().report(new FECProfileException("CommandStatusData " + event.getCommandStatus() + " " + event.lastReceivedCommandID));
            }

            if (lastBasicResistance != null && event.lastReceivedCommandID == 48 && event.data4 != lastBasicResistance.totalResistance) {
                InstanceManager.crashReporterManager().report(new FECProfileException("CommandStatusData invalid " + event.getCommandStatus() + " " + event.lastReceivedCommandID + lastBasicResistance.totalResistance));
            }

            if (lastTrackResistance != null && event.lastReceivedCommandID == 51 && event.data4 != lastTrackResistance.rollingResistance) {
                InstanceManager.crashReporterManager().report(new FECProfileException("CommandStatusData invalid" + event.getCommandStatus() + " " + event.lastReceivedCommandID + lastTrackResistance.rollingResistance));
            }

            if (lastTargetPower != null &&  event.lastReceivedCommandID == 49 && event.data3 != (0xFF & lastTargetPower.targetPower)) {
                InstanceManager.crashReporterManager().report(new FECProfileException("CommandStatusData invalid" + event.getCommandStatus() + " " + event.lastReceivedCommandID + lastTargetPower.targetPower));
            }

            //Forward the command status to the device specific protocol
            if (deviceSpecificProtocol != null) {
                deviceSpecificProtocol.onAntReceived(deviceType, data);
            }
        }

    }

    /**
     * Chooses a profile class from the peripheral type. Each case and setDeviceSpecificProtocol
     * check for an existing profile, so the first one created is kept. With deferReady true, the
     * new profile's onReady is left for this class's onReady to forward.
     */
    public void createDeviceSpecificProtocol(boolean deferReady) {
        Peripheral peripheral = getPeripheral();
        if (peripheral == null) return;


        switch(peripheral.getPeripheralType()) {
            case NEO:
                if (deviceSpecificProtocol == null) {
                    setDeviceSpecificProtocol(new NeoSpecificProfile(peripheral, this), deferReady);
                }
                break;
            case NEO_2:
                if (deviceSpecificProtocol == null) {
                    setDeviceSpecificProtocol(new Neo2SpecificProfile(peripheral, this), deferReady);
                }
                break;
            case NEO_2T:
                if (deviceSpecificProtocol == null) {
                    setDeviceSpecificProtocol(new Neo2SpecificProfile(peripheral, this), deferReady);
                }
                break;
            case NEO_SMART_BIKE:
                if (deviceSpecificProtocol == null) {
                    setDeviceSpecificProtocol(new NeoBikeSpecificProfile(peripheral, this), deferReady);
                }
                break;
            case MAGNUM:
                if (deviceSpecificProtocol == null) {
                    setDeviceSpecificProtocol(new MagnumSpecificProfile(peripheral, this), deferReady);
                }
                // Runs even when a profile already exists, so a MAGNUM loses CYCLING again after a
                // disconnect creates a fresh State.
                currentState.cyclingAvailable = false;
                break;
            // UNKNOWN gets no device-specific profile; every type not listed falls to the default
            // TacxSpecificProfile.
            case UNKNOWN:
                break;
            default:
                if (deviceSpecificProtocol == null) {
                    setDeviceSpecificProtocol(new TacxSpecificProfile(peripheral, this), deferReady);
                }
        }
    }

    /**
     * Sends a request with no flags set here.
     */
    public void endCalibration() {
        sendAntAcknowledge(new CalibrationRequest(), true);
    }

    /**
     * Clears the cached trainer settings, then requests only the pages missing from State, so
     * after a reconnect all three are requested again.
     */
    @Override
    public void onReady() {
        Peripheral peripheral = getPeripheral();
        if (peripheral == null) return;

        // On Bluetooth, the receive characteristic must exist and be subscribed first. The call
        // that subscribes returns early, so no pages are requested until a later onReady finds the
        // subscription in place.
        if (peripheral.getRemoteDeviceWrapper() instanceof BluetoothRemoteDeviceWrapper) {
            BluetoothRemoteDeviceWrapper remoteDeviceWrapper = (BluetoothRemoteDeviceWrapper)peripheral.getRemoteDeviceWrapper();

            if (!remoteDeviceWrapper.hasCharacteristic(TacxUUIDs.FEC_RX, TacxUUIDs.FEC_BRAKE_SERVICE)) {
                return;
            }

            if (!remoteDeviceWrapper.isSubscribed(TacxUUIDs.FEC_RX)) {
                remoteDeviceWrapper.subscribeToCharacteristic(TacxUUIDs.FEC_RX, TacxUUIDs.FEC_BRAKE_SERVICE);
                return;
            }
        }

        // Clears the cached settings so that the next change calls resend everything to the
        // trainer.
        resetTrainingState();

        if (currentState.manufacturerInformation == null) {
            requestManufacturerInformation();
        }

        if (currentState.productInformation == null) {
            requestSerialAndSoftwareVersion();
        }

        // When capabilities are already cached, maxResistance is restored from them, because
        // resetTrainingState just set it to 0.
        if (currentState.feCapabilities == null) {
            requestCapabilities();
        } else {
            maxResistance = currentState.feCapabilities.maximumResistance;
        }

        // Forwarded last, after this profile's own page requests have been sent.
        if (deviceSpecificProtocol != null) {
            deviceSpecificProtocol.onReady();
        }
    }

    /**
     * The device-specific profile is kept and only told about the disconnect; the cached pages and
     * availability flags start over.
     */
    @Override
    public void onDisconnected() {
        if (deviceSpecificProtocol != null) {
            deviceSpecificProtocol.onDisconnected();
        }
        currentState = new State();
    }

    /**
     * Without a device-specific profile there is nothing to update.
     */
    public void updateVersion(boolean shallowUpdate) {
        if (deviceSpecificProtocol != null) {
            deviceSpecificProtocol.updateVersion(shallowUpdate);
        }
    }

    /**
     * Needs the manufacturer page and, when a device-specific profile exists, that profile's own
     * pages.
     */
    @Override
    public boolean allRequiredPagesRead() {
        boolean pagesRead = true;

        if (deviceSpecificProtocol != null) {
            pagesRead = deviceSpecificProtocol.allRequiredPagesRead();
        }

        return  pagesRead &&
                currentState.manufacturerInformation != null;
    }

    /**
     * Rebuilds the whole capability list on each check.
     */
    @Override
    public boolean hasCapabilityEnabled(@Nonnull Capability capability) {
        return getCapabilities().contains(capability);
    }

    /**
     * Registered in three places: the base class, the local list used when a profile is created
     * later, and the current device-specific profile.
     */
    @Override
    public void addDelegate(@Nonnull PeripheralProfileDelegate delegate) {
        super.addDelegate(delegate);

        delegates.add(delegate);


        if (deviceSpecificProtocol != null) {
            deviceSpecificProtocol.addDelegate(delegate);
        }

    }

    /**
     * Removed from the same three places that addDelegate registers with.
     */
    @Override
    public void removeDelegate(@Nonnull PeripheralProfileDelegate delegate) {
        super.removeDelegate(delegate);
        delegates.remove(delegate);

        if (deviceSpecificProtocol != null) {
            deviceSpecificProtocol.removeDelegate(delegate);
        }
    }

    /**
     * The delegate is also told about capability changes right away, so it sees the current list.
     */
    @Override
    public void delegateUpdated(@Nonnull PeripheralProfileDelegate delegate) {
        if (deviceSpecificProtocol != null) {
            deviceSpecificProtocol.delegateUpdated(delegate);
        }

        delegate.onCapabilitiesChanged(this);
    }



    /**
     * Always reports true.
     */
    @Override
    public boolean everyThingUpdated() {
        return true;
    }

    @Nullable
    public TacxSpecificProfile getDeviceSpecificProtocol() {
        return deviceSpecificProtocol;
    }

    /**
     * Does nothing until a device-specific profile exists.
     */
    @Override
    public void resetToFactoryDefaults() {
        if (deviceSpecificProtocol != null) {
            deviceSpecificProtocol.resetToFactoryDefaults();
        }
    }

    /**
     * Both version lists are empty without a device-specific profile; a new list is returned each
     * time.
     */
    @Nonnull
    @Override
    public ArrayList<Version.Type> supportVersionTypes() {
        return (deviceSpecificProtocol != null) ? deviceSpecificProtocol.supportVersionTypes() : new ArrayList<Version.Type>();
    }

    @Nonnull
    @Override
    public ArrayList<Version.Type> getVisibleVersionTypes() {
        return (deviceSpecificProtocol != null) ? deviceSpecificProtocol.getVisibleVersionTypes() : new ArrayList<Version.Type>();
    }

    /**
     * Asks the remote device whether it supports device type 17, the same type used when sending
     * and receiving pages.
     */
    @Override
    public boolean isSupported() {
        Peripheral peripheral = getPeripheral();
        if (peripheral == null) return false;

        RemoteDeviceWrapper remoteDeviceWrapper = peripheral.getRemoteDeviceWrapper();
        if (remoteDeviceWrapper == null) return false;

        return remoteDeviceWrapper.isSupported(17);
    }

    public int getDeviceType() {
        return 0x11;
    }

    @Override
    @Nullable
    public Peripheral getPeripheral() {
        return peripheralReference.get();
    }

    /**
     * Clears every value cached by the change methods; capability flags and State stay untouched.
     */
    private void resetTrainingState() {
        bikeWeight = Double.NaN;
        bodyWeight = Double.NaN;
        maxResistance = 0;
        windResistanceCoefficient = Double.NaN;
        slope = Double.NaN;
        rollingResistance = Double.NaN;
        wheelDiameter = Double.NaN;
    }

    /**
     * Its answer fills currentState.productInformation, which supplies the serial number.
     */
    private void requestSerialAndSoftwareVersion() {
        requestPage(81);
    }

    private void requestManufacturerInformation() {
        requestPage(80);
    }

    private void requestCapabilities() {
        requestPage(54);
    }

    /**
     * Fires only once allRequiredPagesRead is true, so a manufacturer page that arrives before the
     * device-specific profile has its pages announces nothing.
     */
    private void notifyAllRequiredPagesLoaded() {
        if (allRequiredPagesRead()) {
            delegates.notify(PeripheralProfileDelegate::onAllRequiredPagesLoaded);
        }
    }

    /**
     * Guarded the same way, so capability changes are not broadcast before the required pages are
     * in.
     */
    private void notifyFECCapabilitiesChanged() {
        if (allRequiredPagesRead()) {
            super.notifyCapabilitiesChanged();
        }
    }

    /**
     * The coefficient is sent in hundredths with truncation, for example 0.5 becomes 50. With a
     * NaN coefficient the message keeps its default value.
     */
    private void sendWindResistance() {
        WindResistance message = new WindResistance();

        if (!Double.isNaN(windResistanceCoefficient))
            message.windResistanceCoefficient = (int)(windResistanceCoefficient * 100.0);

        sendAntAcknowledge(message, true);

        if (DEBUG) requestCommandStatus();
    }

    /**
     * Slope and rolling resistance go out together in one message, so a change to either resends
     * both.
     */
    private void sendTrackResistance() {
        TrackResistance message = new TrackResistance();

        message.setSlopePercentage(slope);
        message.setRollingResistance(rollingResistance);

        sendAntAcknowledge(message, true);

        if (DEBUG) requestCommandStatus();
    }

    /**
     * Current delegates are handed over before the field is set, and onReady runs afterwards, so
     * the profile is already fully wired when it starts.
     */
    private void setDeviceSpecificProtocol(@Nonnull final TacxSpecificProfile protocol, boolean deferReady) {
        if (deviceSpecificProtocol == null) {

            // Later delegates reach the profile through addDelegate instead.
            delegates.notify(delegate -> protocol.addDelegate(delegate));
            deviceSpecificProtocol = protocol;

            if (!deferReady) protocol.onReady();
        }
    }

    /**
     * Lists the older trainer types whose zero-virtual-speed pages are ignored and whose serial
     * numbers are not taken from the product page.
     */
    private boolean isLegacyTacx() {
        Peripheral peripheral = getPeripheral();
        if (peripheral == null) return false;

        switch(peripheral.getPeripheralType()) {
            case BUSHIDO:
            case FLOW:
            case FLUX_2:
            case FLUX:
            case VORTEX:
            case GENIUS:
                return true;
            default:
                return false;
        }
    }

    /**
     * Holds everything tied to a single connection, so replacing the instance resets it all at
     * once.
     */
    public static class State {
        /**
         * NaN marks that no speed page has arrived yet; TrainerData then sends a zero speed in its
         * place.
         */
        @Nonnull SpeedEvent speedEvent = new SpeedEvent(Double.NaN);

        @Nullable ManufacturerInformation manufacturerInformation = null;
        @Nullable FECapabilities feCapabilities = null;
        @Nullable ProductInformation productInformation = null;

        boolean hrAvailable = false;
        /**
         * Starts true so that CYCLING is reported unless the peripheral type is MAGNUM.
         */
        boolean cyclingAvailable = true;
    }

    /**
     * Passed only to the crash reporter, never thrown.
     */
    private static class FECProfileException extends Exception {
        private FECProfileException(String string) {
            super(string);
        }
    }

    /**
     * Whether the last trainer page asked for a resistance calibration.
     */
    public boolean needsResistanceCalibration() {
        return needsResistanceCalibration;
    }
}
