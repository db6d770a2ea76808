package tacx.unified.communication.datamessages.genius;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Brake data 3: the error flags of the brake, bytes 2-7, which the profile hands on as raw bytes.
 */
public class BrakeData3 {

    @Page(TacxAntConstants.Genius.PAGE_LIVE_MODE_DATA)
    int page;

    @Required(TacxAntConstants.Genius.SUBPAGE_BRAKE_DATA_3)
    @U8BIT(1)
    int subpage = TacxAntConstants.Genius.SUBPAGE_BRAKE_DATA_3;

    @U8BIT(2)
    public int errors1;

    @U8BIT(3)
    public int errors2;

    @U8BIT(4)
    public int errors3;

    @U8BIT(5)
    public int errors4;
}
