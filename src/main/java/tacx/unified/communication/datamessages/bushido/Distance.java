package tacx.unified.communication.datamessages.bushido;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.UXBIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Bushido page 8: the distance ridden in metres, a 32-bit value from byte 1.
 */
public class Distance {

    @Page(TacxAntConstants.Bushido.PAGE_DISTANCE)
    int page;

    @UXBIT(value = 1, startBit = 0, bitLength = 32)
    public long distance;
}
