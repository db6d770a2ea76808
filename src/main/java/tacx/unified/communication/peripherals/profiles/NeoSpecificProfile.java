/*
 * Adds Neo-specific behaviour on top of the Tacx FE-C profile: it decodes incoming ANT pages into
 * error, version and training messages, and sends road feel, isokinetic and isotonic settings to
 * the brake. Two State objects are kept, one holding what was last requested and one holding what
 * the brake last reported. Comparing them decides whether a road-feel change must be resent and
 * whether everything counts as updated. onReady requests the training and version pages that are
 * still unknown, and onDisconnected discards both states so they are read again. Each training
 * sent is echoed to registered NeoSpecificProfileDelegate instances, and delegateUpdated replays
 * the current state to a single delegate.
 */
package tacx.unified.communication.peripherals.profiles;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.base.UnitType;
import tacx.unified.communication.datamessages.fec.CommandStatusData;
import tacx.unified.communication.datamessages.fec.specific.neo.NeoError;
import tacx.unified.communication.datamessages.fec.specific.neo.NeoTraining;
import tacx.unified.communication.datamessages.fec.specific.neo.NeoVersion1;
import tacx.unified.communication.datamessages.fec.specific.neo.NeoVersion2;
import tacx.unified.communication.domain.units.RoadFeel;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.accessors.NeoFECAccessor;
import tacx.unified.event.AllVersionsDiscoveredEvent;
import tacx.unified.event.workout.PeripheralRoadFeelEvent;
import tacx.unified.event.workout.PeripheralTrainingSetpointEvent;
import tacx.unified.settings.UnitInfo;
import tacx.unified.util.weak.WeakReferenceList;

/**
 * Neo specific parts, its roadfeel and training setpoint.
 */
public class NeoSpecificProfile extends TacxSpecificProfile {

    private static final String ERROR_FLASH_INIT        = "error_flash_init";
    private static final String ERROR_LOAD              = "error_load";
    private static final String ERROR_CADENCE_SENSOR    = "error_cadence_sensor";
    private static final String ERROR_HEATSINK          = "error_heatsink";
    private static final String ERROR_MOTOR             = "error_motor";
    private static final String ERROR_FLASH_READ        = "error_flash_read";

    public final boolean DEBUG = false;

    private interface DelegateNotifier {

        void notifyDelegate(@Nonnull NeoSpecificProfileDelegate delegate);
    }

    /** In memory state of the peripheral. */
    public static class State {

        /** Current training settings. */
        @Nullable
        NeoTraining neoTraining = null;
        /** True when Isotonic mode is set. */
        boolean isotonicEnabled = false;
        /** Passive resistance in Isotonic mode. */
        double isotonicResistance = 0;
        /** Version 1 results */
        @Nullable
        NeoVersion1 neoVersion1     = null;
        /** Version 2 results */
        @Nullable
        NeoVersion2 neoVersion2     = null;
    }

    @Nonnull
    private final WeakReferenceList<NeoSpecificProfileDelegate> delegates = new WeakReferenceList<>();

    /**
     * Holds the settings requested through this profile, seeded from the first training page the
     * brake reports; it is compared with lastBrakeState to find changes the brake has not
     * confirmed.
     */
    private NeoSpecificProfile.State currentState = new NeoSpecificProfile.State();
    /**
     * Holds only what the brake itself reported; this class writes only its neoTraining field.
     */
    private NeoSpecificProfile.State lastBrakeState = new NeoSpecificProfile.State();

    /**
     * Set when the brake answers command 251 with NOT_SUPPORTED and cleared again when a
     * NeoVersion2 page arrives; while set, getVisibleVersionTypes leaves out the DSP application
     * version.
     */
    private boolean version2NotSupported = false;

    @Nonnull
    private final AntBytes antBytes = new AntBytesImpl();

    NeoSpecificProfile(@Nonnull Peripheral peripheral,
                       @Nonnull FECProfile fecProfile) {
        super(peripheral, fecProfile);

        // The classes registered here are the ones fromAntBytes in onAntReceived can decode and
        // that method dispatches on.
        antBytes.register(NeoError.class);
        antBytes.register(NeoVersion1.class);
        antBytes.register(NeoVersion2.class);
        antBytes.register(CommandStatusData.class);
        antBytes.register(NeoTraining.class);
    }

    @Override
    public void onReady() {
        super.onReady();

        // Both requests are skipped when the value is already known, so a repeated onReady sends
        // nothing new while a reconnect after onDisconnected reads everything afresh.
        requestNeoTraining(false);
        updateVersion(false);
    }

    @Override
    public void onDisconnected() {
        super.onDisconnected();

        // Fresh states make requestNeoTraining and updateVersion ask the brake again on the next
        // onReady, and keep changeRoadFeel from comparing against a stale training.
        currentState = new NeoSpecificProfile.State();
        lastBrakeState = new NeoSpecificProfile.State();
    }

    @Override
    public void onAntReceived(int page, @Nonnull byte[] antBytesArray) {
        Peripheral peripheral = getPeripheral();
        // Without a peripheral there is nowhere to publish versions or events, so the page is
        // dropped before even the superclass sees it.
        if (peripheral == null) {
            return;
        }

        super.onAntReceived(page, antBytesArray);

        // A null result means the bytes matched none of the registered classes, and nothing more
        // is done here.
        Object message = antBytes.fromAntBytes(antBytesArray);
        if (message == null) {
            return;
        }

        if (message instanceof NeoError) {
            // Error pages are passed on as the raw bytes, not as the decoded object.
            notifyErrorBytesChanged(antBytesArray);
        } else if (message instanceof NeoVersion1) {
            NeoVersion1 neoVersion1 = (NeoVersion1) message;
            // Version 1 carries only the communication bootloader version, which is stored as the
            // Nordic bootloader type.
            peripheral.setVersion(new Version(neoVersion1.communicationBootloaderMayor,
                                              neoVersion1.communicationBootloaderMinor,
                                              neoVersion1.communicationBootloaderBuild,
                                              Version.Type.DFU_NORDIC_BOOTLOADER));

            currentState.neoVersion1 = neoVersion1;
        } else if (message instanceof NeoVersion2) {
            // A page that does arrive overrides an earlier NOT_SUPPORTED answer and brings the DSP
            // application version back into the visible list.
            version2NotSupported = false;
            NeoVersion2 neoVersion2 = (NeoVersion2) message;
            currentState.neoVersion2 = neoVersion2;

            peripheral.setVersion(
                    new Version(neoVersion2.motorControlMayor,
                                neoVersion2.motorControlMinor,
                                neoVersion2.motorControlBuild,
                                Version.Type.DFU_DSP_APPLICATION));
            peripheral.setVersion(
                    new Version(neoVersion2.communicationMayor,
                                neoVersion2.communicationMinor,
                                neoVersion2.communicationBuild,
                                Version.Type.DFU_NORDIC_APPLICATION));
        } else if (message instanceof NeoTraining) {
            NeoTraining neoTraining = (NeoTraining) message;

            // The brake's reported setting goes to lastBrakeState, currentState keeps the requested one
            lastBrakeState.neoTraining = neoTraining;

            if (currentState.neoTraining == null) {
                // The first received setting initializes the current state.
                currentState.neoTraining = neoTraining;
            }

            // Both events go out for every training page and carry the brake's reported value,
            // even when it differs from the request held in currentState.
            peripheral.sendEvent(new PeripheralRoadFeelEvent(
                    neoTraining.getRoadFeelType(),
                    neoTraining.roadsurface_intensity), this);
            peripheral.sendEvent(new PeripheralTrainingSetpointEvent(
                    neoTraining.hasIsokinetic(),
                    neoTraining.getTrainingSetpoint()), this);
        }
    }

    @Override
    void handleCommandStatusData(@Nonnull CommandStatusData commandStatusData) {
        Peripheral peripheral = getPeripheral();
        if (peripheral == null) {
            return;
        }

        super.handleCommandStatusData(commandStatusData);

        // 251 matches the page updateVersion requests while version 2 results are missing; other
        // command IDs are left to the superclass.
        if (commandStatusData.lastReceivedCommandID == 251) {
            if (commandStatusData.getCommandStatus().equals(CommandStatusData.CommandStatus.NOT_SUPPORTED)) {
                version2NotSupported = true;
                // Once version 2 is known to be unavailable, listeners learn whether all versions
                // are now discovered, so they need not wait for that page.
                peripheral.sendEvent(new AllVersionsDiscoveredEvent(
                        peripheral.allVersionsDiscovered()), null);
            }
        }
    }

    @Nonnull
    @Override
    public Accessor createAccessor() {
        return new NeoFECAccessor(getPeripheral(), getFecProfile(), this);
    }

    @Override
    public void updateVersion(boolean force) {
        FECProfile fecProfile = getFecProfile();
        if (fecProfile == null) {
            return;
        }

        // Page 250 is requested while version 1 results are missing and page 251 while version 2
        // results are missing; force requests both regardless.
        if (force || currentState.neoVersion1 == null) {
            fecProfile.requestPage(250);
        }
        if (force || currentState.neoVersion2 == null) {
            fecProfile.requestPage(251);
        }
    }

    /**
     * Requests page 252, whose answer comes back as a NeoTraining in onAntReceived, only while no
     * training is known unless force is set; the FEC profile is looked up only when a request is
     * actually needed.
     */
    public void requestNeoTraining(boolean force) {
        if (force || currentState.neoTraining == null) {
            FECProfile fecProfile = getFecProfile();
            if (fecProfile == null) {
                return;
            }

            fecProfile.requestPage(252);
        }
    }

    /**
     * Nothing is sent until a training is known, from the brake or from an earlier change, because
     * the comparison below needs a baseline.
     */
    public void changeRoadFeel(@Nonnull RoadFeel roadFeelType, int intensity) {
        if (getFecProfile() == null) {
            return;
        }

        NeoTraining neoTraining = currentState.neoTraining;
        if (neoTraining != null) {
            if (!roadFeelType.equals(RoadFeel.SIMULATION_OFF)) {

                // A new training is sent when the road feel type or intensity differs from the
                // current one, or when the brake has not confirmed the current one. For example,
                // if the current setting is (type A, 50) and the brake reports the same, a request
                // for (A, 50) sends nothing while a request for (A, 60) sends.
                if (isNeoTrainingStateDirty() ||
                    (neoTraining.roadsurface_intensity != intensity) ||
                    !neoTraining.getRoadFeelType().equals(roadFeelType)) {
                    currentState.neoTraining = new NeoTraining(roadFeelType, intensity);
                    send(currentState.neoTraining);
                }
            } else {
                // Switching simulation off always stores intensity 0, so the intensity argument is
                // ignored in this branch.
                if (isNeoTrainingStateDirty() || !neoTraining.getRoadFeelType().equals(RoadFeel.SIMULATION_OFF)) {
                    currentState.neoTraining = new NeoTraining(RoadFeel.SIMULATION_OFF, 0);
                    send(currentState.neoTraining);
                }
            }
        }
    }

    public void changeTrainingSetPoint(boolean isokinetic, int trainingSetPoint) {
        FECProfile fecProfile = getFecProfile();
        if (fecProfile == null) {
            return;
        }

        // In isokinetic mode the training is stored and sent, then FEC resistance is set to 0,
        // weight is cleared with NaN, and slope is set to 0 with NaN for its other two values.
        if (isokinetic) {
            currentState.neoTraining = new NeoTraining(isokinetic, trainingSetPoint);
            send(currentState.neoTraining);
            fecProfile.changeResistancePercentage(0);
            fecProfile.changeWeight(Double.NaN, Double.NaN);
            fecProfile.changeSlope(0, Double.NaN, Double.NaN);
        } else {
            // Outside isokinetic mode a default training is sent; currentState.neoTraining is not
            // replaced here.
            send(new NeoTraining());
        }
    }

    public void changeIsotonic(boolean enabled, double targetResistance) {
        FECProfile fecProfile = getFecProfile();
        if (fecProfile == null) {
            return;
        }

        // Isotonic mode sends a non-isokinetic training, sets the resistance percentage, and
        // zeroes weight and slope. currentState's isotonic fields record the requested mode.
        if (enabled) {
            currentState.isotonicEnabled = true;
            currentState.isotonicResistance = targetResistance;
            send(new NeoTraining(false));
            fecProfile.changeResistancePercentage(targetResistance);
            fecProfile.changeWeight(0, 0);
            fecProfile.changeSlope(0, 0, 0);

            delegates.notify(delegate -> delegate.onIsotonicChanged(true, targetResistance));
        } else {
            // Disabling restores the FEC defaults: weight cleared with NaN, resistance 0, and
            // slope taken from the SETPOINT_SLOPE unit default.
            fecProfile.changeWeight(Double.NaN, Double.NaN);
            fecProfile.changeResistancePercentage(0);
            fecProfile.changeSlope(UnitInfo.infoForUnitType(UnitType.SETPOINT_SLOPE).getDefaultValue(), Double.NaN, Double.NaN);

            currentState.isotonicEnabled = false;
            currentState.isotonicResistance = 0;
            delegates.notify(delegate -> delegate.onIsotonicChanged(false, 0));
        }
    }

    @Override
    public boolean allRequiredPagesRead() {
        // The training page is the one page this profile needs beyond those the superclass
        // requires.
        return currentState.neoTraining != null &&
               super.allRequiredPagesRead();
    }

    @Override
    public boolean everyThingUpdated() {
        // Also requires the brake's last reported training to equal the requested one, so a change
        // that was sent but not confirmed keeps this false; allRequiredPagesRead already rules out
        // a null current training.
        return allRequiredPagesRead() &&
               super.everyThingUpdated() &&
               Objects.equals(currentState.neoTraining, lastBrakeState.neoTraining);
    }

    @Override
    public void resetToFactoryDefaults() {
        FECProfile fecProfile = getFecProfile();
        if (fecProfile == null) {
            return;
        }

        // FEC targets are cleared and the user configuration is sent before the slope is reset.
        // changeIsotonic then repeats part of this while clearing the isotonic state and notifying
        // delegates. A default training follows, and the superclass reset runs last.
        fecProfile.changeResistancePercentage(0);
        fecProfile.changeWeight(Double.NaN, Double.NaN);
        fecProfile.changeDiameter(Double.NaN);
        fecProfile.sendUserConfiguration();
        fecProfile.changeSlope(UnitInfo.infoForUnitType(UnitType.SETPOINT_SLOPE).getDefaultValue(), Double.NaN, Double.NaN);

        changeIsotonic(false, 0);

        send(new NeoTraining());

        super.resetToFactoryDefaults();
    }

    @Override
    public void addDelegate(@Nonnull PeripheralProfileDelegate delegate) {
        super.addDelegate(delegate);
        // Every delegate goes to the superclass, but only Neo delegates join the local list that
        // send and changeIsotonic notify.
        if (delegate instanceof NeoSpecificProfileDelegate) {
            delegates.add((NeoSpecificProfileDelegate)delegate);
        }
    }

    @Override
    public void removeDelegate(@Nonnull PeripheralProfileDelegate delegate) {
        super.removeDelegate(delegate);
        if (delegate instanceof NeoSpecificProfileDelegate) {
            delegates.remove((NeoSpecificProfileDelegate)delegate);
        }
    }

    @Override
    public void delegateUpdated(@Nonnull PeripheralProfileDelegate delegate) {
        super.delegateUpdated(delegate);

        if (delegate instanceof NeoSpecificProfileDelegate) {
            NeoSpecificProfileDelegate neoSpecificProfileDelegate = (NeoSpecificProfileDelegate)delegate;
            // Nothing is replayed until a training is known, and the isotonic state is replayed
            // only inside this check as well.
            if (currentState.neoTraining != null) {
                neoSpecificProfileDelegate.onTrainingSetPointChanged(currentState.neoTraining.hasIsokinetic(),
                        currentState.neoTraining.getTrainingSetpoint());

                neoSpecificProfileDelegate.onRoadFeelChanged(currentState.neoTraining.getRoadFeelType(),
                        currentState.neoTraining.roadsurface_intensity);

                neoSpecificProfileDelegate.onIsotonicChanged(currentState.isotonicEnabled,
                        currentState.isotonicResistance);
            }
        }
    }

    @Nonnull
    @Override
    public ArrayList<Capability> getCapabilities() {
        ArrayList<Capability> capabilities = new ArrayList<Capability>() {};

        // Road feel is listed ahead of the capabilities inherited from the superclass.
        Collections.addAll(capabilities, Capability.ROAD_FEEL);

        capabilities.addAll(super.getCapabilities());

        return capabilities;
    }

    @Nonnull
    @Override
    public ArrayList<Version.Type> getVisibleVersionTypes() {
        ArrayList<Version.Type> visible = new ArrayList<>();
        visible.add(Version.Type.DFU_NORDIC_BOOTLOADER);
        visible.add(Version.Type.DFU_NORDIC_APPLICATION);

        // The DSP application version is shown unless the brake rejected the version 2 request.
        if (!version2NotSupported) {
            visible.add(Version.Type.DFU_DSP_APPLICATION);
        }

        return visible;
    }

    @Nonnull
    @Override
    public ArrayList<Version.Type> supportVersionTypes() {
        // The DSP bootloader type is supported but never added to the visible list.
        ArrayList<Version.Type> supported = new ArrayList<>();
        supported.add(Version.Type.DFU_NORDIC_BOOTLOADER);
        supported.add(Version.Type.DFU_NORDIC_APPLICATION);
        supported.add(Version.Type.DFU_DSP_BOOTLOADER);
        supported.add(Version.Type.DFU_DSP_APPLICATION);

        return supported;
    }

    /**
     * Dirty when either side is unknown or the brake reports something other than what was
     * requested; changeRoadFeel resends in that case even if the request itself is unchanged.
     */
    private boolean isNeoTrainingStateDirty() {
        return currentState.neoTraining == null ||
               lastBrakeState.neoTraining == null ||
               !lastBrakeState.neoTraining.equals(currentState.neoTraining);
    }

    private void send(@Nullable NeoTraining newSetting) {
        if (newSetting == null) {
            return;
        }

        Peripheral peripheral = getPeripheral();
        if (peripheral == null) {
            return;
        }

        // Delegates are notified right after sending, without waiting for the brake to report the
        // new setting back.
        peripheral.sendAntAcknowledge(0x11, newSetting, true);

        delegates.notify(delegate -> delegate.onTrainingSetPointChanged(newSetting.hasIsokinetic(),
                                                                        newSetting.getTrainingSetpoint()));
        delegates.notify(delegate -> delegate.onRoadFeelChanged(newSetting.getRoadFeelType(),
                                                                newSetting.roadsurface_intensity));
    }
}
