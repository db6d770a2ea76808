package tacx.unified.communication.datamessages.fec.specific.neo;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

/**
 * Page 250 of a Neo: the version of the bootloader of its communication board, as major (byte 2),
 * minor (byte 3) and build (bytes 4-5).
 */
public class NeoVersion1 {

    @Page(250)
    int page;

    @U8BIT(2)
    public int communicationBootloaderMayor;

    @U8BIT(3)
    public int communicationBootloaderMinor;

    @LSBU16BIT(4)
    public int communicationBootloaderBuild;
}
