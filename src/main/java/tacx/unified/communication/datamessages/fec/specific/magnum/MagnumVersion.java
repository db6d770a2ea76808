package tacx.unified.communication.datamessages.fec.specific.magnum;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.firmware.Version;

/**
 * Page 250 of a Magnum: the firmware of one of its boards (byte 1), with the pack it came in
 * (byte 2), major (byte 3), minor (byte 4) and build (bytes 5-6).
 */
public class MagnumVersion {

    /**
     * The part of each board type 1 to 8.
     */
    private static final Version.Type[] TYPES = {
            Version.Type.UNKNOWN,
            Version.Type.DFU_NORDIC_BOOTLOADER,
            Version.Type.DFU_NORDIC_APPLICATION,
            Version.Type.MAIN_BOOTLOADER,
            Version.Type.MAIN_APPLICATION,
            Version.Type.MOTOR_BOOTLOADER,
            Version.Type.MOTOR_APPLICATION,
            Version.Type.SENSOR_BOOTLOADER,
            Version.Type.SENSOR_APPLICATION
    };

    @Page(250)
    int page;

    @U8BIT(1)
    public int boardType;

    @U8BIT(2)
    public int pack;

    @U8BIT(3)
    public int mayor;

    @U8BIT(4)
    public int minor;

    @LSBU16BIT(5)
    public int build;

    /**
     * UNKNOWN for a board type outside 1 to 8.
     */
    public Version.Type getVersionType() {
        return boardType >= 0 && boardType < TYPES.length ? TYPES[boardType] : Version.Type.UNKNOWN;
    }
}
