package tacx.unified.communication.datamessages.bushido;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;
import houtbecke.rs.antbytes.UXBIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Bootloader command: programming starts. It names the hardware the image is for (byte 2) and its
 * size in bytes (a 32-bit value from byte 3).
 */
public class ProgramStart {

    @Page(TacxAntConstants.Bushido.PAGE_BOOTLOADER_COMMAND)
    int page;

    @Required(TacxAntConstants.Bushido.SUBPAGE_PROG_START)
    @U8BIT(1)
    int subpage = TacxAntConstants.Bushido.SUBPAGE_PROG_START;

    @U8BIT(2)
    public int hardwareType;

    @UXBIT(value = 3, startBit = 0, bitLength = 32)
    public int totalBytesInFile;

    public ProgramStart() {
    }

    public ProgramStart(int totalBytesInFile) {
        this.totalBytesInFile = totalBytesInFile;
    }
}
