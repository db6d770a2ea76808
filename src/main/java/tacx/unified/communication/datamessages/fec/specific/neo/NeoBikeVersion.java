package tacx.unified.communication.datamessages.fec.specific.neo;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.firmware.Version;

/**
 * Page 250 of a Neo Smart Bike or Neo 2: the version of one of its parts, named by the version
 * type (byte 1), as major (byte 2), minor (byte 3) and build (bytes 4-5).
 */
public class NeoBikeVersion {

    /**
     * The part of each version type 0 to 7.
     */
    private static final Version.Type[] TYPES = {
            Version.Type.UNKNOWN,
            Version.Type.DFU_NORDIC_APPLICATION,
            Version.Type.MOTOR_APPLICATION,
            Version.Type.UI_APPLICATION,
            Version.Type.PACK_ZIP,
            Version.Type.DFU_NORDIC_BOOTLOADER,
            Version.Type.MOTOR_BOOTLOADER,
            Version.Type.UI_BOOTLOADER
    };

    @Page(250)
    int page;

    @U8BIT(1)
    public int versionType;

    @U8BIT(2)
    public int mayor;

    @U8BIT(3)
    public int minor;

    @LSBU16BIT(4)
    public int build;

    public NeoBikeVersion() {
    }

    public NeoBikeVersion(int mayor, int minor, int build, int versionType) {
        this.mayor = mayor;
        this.minor = minor;
        this.build = build;
        this.versionType = versionType;
    }

    /**
     * UNKNOWN for a version type outside 0 to 7.
     */
    public Version.Type getVersionType() {
        return versionType >= 0 && versionType < TYPES.length ? TYPES[versionType] : Version.Type.UNKNOWN;
    }
}
