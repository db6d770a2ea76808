package tacx.unified.communication.datamessages.vortex;

import houtbecke.rs.antbytes.U16BIT;
import houtbecke.rs.antbytes.U8BIT;
import houtbecke.rs.antbytes.UXBIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * The 8 bytes a Vortex firmware block starts with: the subpage (byte 0), the address it is
 * programmed at (bytes 1-4), the offset of its last part (bytes 5-6) and its sequence number
 * (byte 7).
 */
public class FirstBlockPart {

    @U8BIT(0)
    int subpage = TacxAntConstants.Vortex.SUBPAGE_FIRST_BLOCK;

    @UXBIT(value = 1, startBit = 0, bitLength = 32)
    public long progAddress;

    @U16BIT(5)
    public int lastPartOffset;

    @U8BIT(7)
    public int sequenceNr;

    public FirstBlockPart(long progAddress, int lastPartOffset, int sequenceNr) {
        this.progAddress = progAddress;
        this.lastPartOffset = lastPartOffset;
        this.sequenceNr = sequenceNr;
    }
}
