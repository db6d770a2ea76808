package tacx.unified.communication.datamessages.vortex;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U16BIT;
import houtbecke.rs.antbytes.U8BIT;
import houtbecke.rs.antbytes.UXBIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Bootloader command: write a firmware image with this checksum (bytes 2-3) and size (bytes 4-7);
 * the blocks follow as bursts.
 */
public class BootLoaderCommandWrite {

    @Page(TacxAntConstants.Vortex.PAGE_BOOTLOADER_COMMAND)
    int page;

    @Required(TacxAntConstants.Vortex.SUBPAGE_WRITE)
    @U8BIT(1)
    int subpage = TacxAntConstants.Vortex.SUBPAGE_WRITE;

    @U16BIT(2)
    public int crc;

    @UXBIT(value = 4, startBit = 0, bitLength = 32)
    public int length;

    public BootLoaderCommandWrite() {
    }

    public BootLoaderCommandWrite(int crc, int length) {
        this.crc = crc;
        this.length = length;
    }
}
