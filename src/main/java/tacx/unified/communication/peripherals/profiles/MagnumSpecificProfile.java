/*
 * Decodes Magnum-specific ANT pages on top of the Tacx FEC profile. Status pages are cached,
 * version pages update the peripheral's firmware versions, and error pages are passed on as raw
 * bytes. A change in the active training mode changes the reported capabilities. Only the four
 * registered message classes are decoded, and onAntReceived drops anything else. The training mode
 * lives in a State object that onDisconnected replaces, so after a disconnect only the base
 * profile's capabilities remain.
 */
package tacx.unified.communication.peripherals.profiles;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.datamessages.fec.specific.magnum.MagnumError;
import tacx.unified.communication.datamessages.fec.specific.magnum.MagnumStatus1;
import tacx.unified.communication.datamessages.fec.specific.magnum.MagnumStatus2;
import tacx.unified.communication.datamessages.fec.specific.magnum.MagnumVersion;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;

public class MagnumSpecificProfile extends TacxSpecificProfile {

    /**
     * Latest MagnumStatus1 per parameter type: a newer page of the same type replaces the older
     * one, NONE pages are never stored, and onDisconnected does not clear the map.
     */
    public final HashMap<MagnumStatus1.ParameterType,MagnumStatus1> magnumStatus1List = new HashMap<>();
    /**
     * Most recent MagnumStatus2, or null until the first one arrives.
     */
    @Nullable
    public MagnumStatus2 lastMagnumStatus2 = null;
    /**
     * Per-connection state that getCapabilities reads.
     */
    private State currentState = new State();


    private final WeakReference<Peripheral> peripheralReference;

    private final AntBytes antBytes;

    public MagnumSpecificProfile(@Nonnull Peripheral peripheral, @Nonnull FECProfile fecProfile) {
        super(peripheral, fecProfile);
        this.peripheralReference = new WeakReference<>(peripheral);

        // Decoder for the four Magnum message classes registered below; onAntReceived stops when
        // it returns null.
        this.antBytes = new AntBytesImpl();
        this.antBytes.register(MagnumError.class);
        this.antBytes.register(MagnumVersion.class);
        this.antBytes.register(MagnumStatus1.class);
        this.antBytes.register(MagnumStatus2.class);
    }

    public static class State {
        /**
         * Starts as INACTIVE, so no running or cycling capability is reported until a
         * MagnumStatus2 names a mode.
         */
        MagnumStatus2.ActiveTraining activeTraining = MagnumStatus2.ActiveTraining.INACTIVE;
    }

    @Override
    public void onDisconnected() {
        super.onDisconnected();
        this.currentState = new State();
    }


    @Override
    public void onAntReceived(int channel, @Nonnull byte[] antData) {

        Peripheral peripheral = getPeripheral();
        if (peripheral == null) return;

        Object obj = this.antBytes.fromAntBytes(antData);
        if (obj == null) return;


        if(obj instanceof MagnumStatus1) {
            MagnumStatus1 magnumStatus1 = (MagnumStatus1) obj;
            if(magnumStatus1.getParameterType() != MagnumStatus1.ParameterType.NONE)
                this.magnumStatus1List.put(magnumStatus1.getParameterType(),magnumStatus1);

        } else if (obj instanceof MagnumStatus2) {
            this.lastMagnumStatus2 = (MagnumStatus2) obj;
            // Listeners are notified only when the mode changes. For example, repeated CYCLE_FEC
            // pages notify once, and a switch to RUN_STANDALONE notifies again.
            if (! this.currentState.activeTraining.equals(this.lastMagnumStatus2.getActiveTraining())) {
                this.currentState.activeTraining = lastMagnumStatus2.getActiveTraining();
                notifyCapabilitiesChanged();
            }

        } else if (obj instanceof MagnumVersion) {
            MagnumVersion version = (MagnumVersion) obj;
            // A known version type records two versions: the full version under its own type, then
            // the pack number alone as PACK_FILE.
            if(version.getVersionType() != Version.Type.UNKNOWN) {

                peripheral.setVersion(new Version(
                        version.mayor,
                        version.minor,
                        version.build,
                        version.pack,
                        version.getVersionType()));

                // PACK_FILE is the only type returned by getVisibleVersionTypes.
                peripheral.setVersion(new Version(
                        version.pack,
                        Version.Type.PACK_FILE));


            } else if (version.boardType > 8) {
                // An UNKNOWN version type with boardType above 8 still yields a PACK_FILE version
                // of 0.
                peripheral.setVersion(new Version(
                        0,
                        Version.Type.PACK_FILE));
            }



        } else if (obj instanceof MagnumError) {
            // Listeners get the raw ANT bytes rather than the decoded object.
            notifyErrorBytesChanged(antData);

        }

    }

    @Nullable
    @Override
    public Peripheral getPeripheral() {
        return this.peripheralReference.get();
    }


    @Nonnull
    @Override
    public ArrayList<Version.Type> supportVersionTypes() {
        // All version types this profile supports, including both Nordic DFU parts and the main,
        // motor and sensor applications.
        ArrayList<Version.Type> types = new ArrayList<>();

        types.add(Version.Type.DFU_NORDIC_BOOTLOADER);
        types.add(Version.Type.DFU_NORDIC_APPLICATION);
        types.add(Version.Type.MAIN_APPLICATION);
        types.add(Version.Type.MOTOR_APPLICATION);
        types.add(Version.Type.SENSOR_APPLICATION);
        types.add(Version.Type.PACK_FILE);

        return types;
    }

    @Nonnull
    @Override
    public ArrayList<Version.Type> getVisibleVersionTypes() {
        ArrayList<Version.Type> types = new ArrayList<>();
        types.add(Version.Type.PACK_FILE);
        return types;
    }


    @Override
    public void onReady() {

    }

    @Nonnull
    @Override
    public ArrayList<Capability> getCapabilities() {
        // The training-mode capability, if any, comes first, followed by everything from the base
        // profile.
        ArrayList<Capability> capabilities = new ArrayList<Capability>(){};
        switch (currentState.activeTraining) {
            case RUN_FEC:
            case RUN_STANDALONE:
                capabilities.add(Capability.RUNNING);
                break;
            case CYCLE_FEC:
            case CYCLE_STANDALONE:
                capabilities.add(Capability.CYCLING);
                break;
            default:
                break;
        }
        capabilities.addAll( super.getCapabilities());

        return capabilities;
    }

}
