package tacx.unified.communication.firmware;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.U8BIT;

/**
 * The 68-byte header of a firmware pack: its name, PACK, in four characters, and the number of
 * part records that follow it (bytes 4-5).
 */
public class PackHeaderFile {

    @U8BIT(0)
    int name0;

    @U8BIT(1)
    int name1;

    @U8BIT(2)
    int name2;

    @U8BIT(3)
    int name3;

    @LSBU16BIT(4)
    public int number_of_files;

    public String getName() {
        return new String(new char[]{(char) name0, (char) name1, (char) name2, (char) name3});
    }
}
