package tacx.unified.communication.datamessages.genius;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.S16BIT;
import houtbecke.rs.antbytes.U16BIT;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Brake data 1: the speed in 0.1 km/h (bytes 2-3), the cadence (byte 4) and the power in watts (bytes 5-6).
 */
public class BrakeData1 {

    @Page(TacxAntConstants.Genius.PAGE_LIVE_MODE_DATA)
    int page;

    @Required(TacxAntConstants.Genius.SUBPAGE_BRAKE_DATA_1)
    @U8BIT(1)
    int subpage = TacxAntConstants.Genius.SUBPAGE_BRAKE_DATA_1;

    @U16BIT(2)
    public int speed;

    @U8BIT(4)
    public int cadence;

    @S16BIT(5)
    public int power;
}
