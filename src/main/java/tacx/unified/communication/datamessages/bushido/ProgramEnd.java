package tacx.unified.communication.datamessages.bushido;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U16BIT;
import houtbecke.rs.antbytes.U8BIT;
import houtbecke.rs.antbytes.UXBIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Bootloader command, sent as a 16-byte burst: programming ends. It carries the checksum of the
 * image (bytes 2-3), its size (bytes 4-7) and where the bootloader copies it from and to (bytes
 * 8-11 and 12-15).
 */
public class ProgramEnd {

    @Page(TacxAntConstants.Bushido.PAGE_BOOTLOADER_COMMAND)
    int page;

    @Required(TacxAntConstants.Bushido.SUBPAGE_PROG_END)
    @U8BIT(1)
    int subpage = TacxAntConstants.Bushido.SUBPAGE_PROG_END;

    @U16BIT(2)
    public int crc;

    @UXBIT(value = 4, startBit = 0, bitLength = 32)
    public long size;

    @UXBIT(value = 8, startBit = 0, bitLength = 32)
    public long sourceStartAddress;

    @UXBIT(value = 12, startBit = 0, bitLength = 32)
    public long destinationStartAddress;

    public ProgramEnd() {
    }

    public ProgramEnd(int crc, long size, long sourceStartAddress, long destinationStartAddress) {
        this.crc = crc;
        this.size = size;
        this.sourceStartAddress = sourceStartAddress;
        this.destinationStartAddress = destinationStartAddress;
    }
}
