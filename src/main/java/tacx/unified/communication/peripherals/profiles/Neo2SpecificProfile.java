/*
 * Extends the Neo profile with NEO bike version handling. updateVersion requests page 250 for each
 * of version slots 1, 2 and 4 that has no stored value. onAntReceived stores each decoded
 * NeoBikeVersion by its versionType and pushes it to the peripheral as a firmware version. Data
 * this decoder cannot parse goes to NeoSpecificProfile. The stored versions live in a State object
 * that onDisconnected replaces, so the next updateVersion after a reconnect requests all three
 * again.
 */
package tacx.unified.communication.peripherals.profiles;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;

import java.util.ArrayList;

import javax.annotation.Nonnull;

import tacx.unified.communication.datamessages.fec.specific.neo.NeoBikeVersion;
import tacx.unified.communication.datamessages.fec.specific.neo.NeoVersion2;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.Peripheral;

public class Neo2SpecificProfile extends NeoSpecificProfile {


    /**
     * Decoder for only NeoBikeVersion and NeoVersion2; a null result sends the data to the parent
     * profile.
     */
    private final AntBytes antBytes;
    private State currentState = new State();


    Neo2SpecificProfile(@Nonnull Peripheral peripheral, @Nonnull FECProfile fecProfile) {
        super(peripheral, fecProfile);
        antBytes = new AntBytesImpl();
        antBytes.register(NeoBikeVersion.class);
        antBytes.register(NeoVersion2.class);
    }

    @Override
    public void updateVersion(boolean force) {
        FECProfile fecProfile = getFecProfile();
        // Without an FEC profile no page request can be sent.
        if (fecProfile == null) return;

        // Update only versions that are not set yet, unless forced
        if (force || currentState.neoBikeVersions[1] == null)
            fecProfile.requestPage(250, 1);
        // Example: with slot 1 filled and slots 2 and 4 empty, a non-forced call requests only
        // subindices 2 and 4.
        if (force || currentState.neoBikeVersions[2] == null)
            fecProfile.requestPage(250, 2);
        if (force || currentState.neoBikeVersions[4] == null)
            fecProfile.requestPage(250, 4);
    }

    public static class State {
        /**
         * Eight slots indexed by versionType; updateVersion checks only slots 1, 2 and 4.
         */
        NeoBikeVersion[] neoBikeVersions = new NeoBikeVersion[8];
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
        if (obj != null) {
            if (obj instanceof NeoBikeVersion) {
                NeoBikeVersion version = (NeoBikeVersion) obj;
                // A versionType outside 0 to 7 is not stored, but it is still set on the
                // peripheral below.
                if (version.versionType >= 0 && version.versionType < currentState.neoBikeVersions.length)
                    currentState.neoBikeVersions[version.versionType] = version;

                peripheral.setVersion(new Version(version.mayor, version.minor, version.build, version.getVersionType()));
            }

            // Runs for every object this decoder returns, whether or not it was a NeoBikeVersion.
            notifyAllRequiredPagesLoaded();
        } else {
            // Data this decoder does not recognise is handled by NeoSpecificProfile.
            super.onAntReceived(channel, antData);
        }

    }


    @Nonnull
    @Override
    public ArrayList<Version.Type> supportVersionTypes() {
        // PACK_ZIP, the Nordic DFU application and the motor application are the supported version
        // types.
        ArrayList<Version.Type> types = new ArrayList<>();

        types.add(Version.Type.PACK_ZIP);
        types.add(Version.Type.DFU_NORDIC_APPLICATION);
        types.add(Version.Type.MOTOR_APPLICATION);

        return types;
    }

    @Nonnull
    @Override
    public ArrayList<Version.Type> getVisibleVersionTypes() {
        ArrayList<Version.Type> types = new ArrayList<>();
        // Only the PACK_ZIP version is shown.
        types.add(Version.Type.PACK_ZIP);
        return types;
    }

}
