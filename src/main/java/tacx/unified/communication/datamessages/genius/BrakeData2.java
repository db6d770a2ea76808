/*
 * Decodes brake data 2 from the live mode data page, told apart from the other live data pages by
 * its subpage.
 */
package tacx.unified.communication.datamessages.genius;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;
import houtbecke.rs.antbytes.UXBIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Brake data 2: the distance ridden in metres, a 32-bit value from byte 2.
 */
public class BrakeData2 {

    @Page(TacxAntConstants.Genius.PAGE_LIVE_MODE_DATA)
    int page;

    /**
     * Required ties this class to the brake data 2 subpage in byte 1.
     */
    @Required(TacxAntConstants.Genius.SUBPAGE_BRAKE_DATA_2)
    @U8BIT(1)
    int subpage = TacxAntConstants.Genius.SUBPAGE_BRAKE_DATA_2;

    /**
     * A long holds all 32 unsigned bits without going negative.
     */
    @UXBIT(value = 2, startBit = 0, bitLength = 32)
    public long distance;
}
