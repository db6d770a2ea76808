package tacx.unified.communication.firmware;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.LSBU32BIT;
import houtbecke.rs.antbytes.U8BIT;

/**
 * A 12-byte record of a firmware pack: the name of a part in four characters, its version, major
 * (byte 4), minor (byte 5) and build (bytes 6-7), and its size (bytes 8-11).
 */
public class PackFile {

    @U8BIT(0)
    int name0;

    @U8BIT(1)
    int name1;

    @U8BIT(2)
    int name2;

    @U8BIT(3)
    int name3;

    @U8BIT(4)
    public int major;

    @U8BIT(5)
    public int minor;

    @LSBU16BIT(6)
    public int build;

    @LSBU32BIT(8)
    public long size;

    public String getName() {
        return new String(new char[]{(char) name0, (char) name1, (char) name2, (char) name3});
    }
}
