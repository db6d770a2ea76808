package tacx.unified.communication.datamessages.genius;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.S16BIT;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Live command 1 in slope mode (byte 2): the slope in 0.1 % (bytes 3-4) and the weight the brake simulates, in kg (byte 5).
 */
public class LiveCommand1Slope {

    @Page(TacxAntConstants.Genius.PAGE_LIVE_MODE_COMMAND)
    int page;

    @Required(TacxAntConstants.Genius.SUBPAGE_LIVE_MODE_DATA_1)
    @U8BIT(1)
    int subpage = TacxAntConstants.Genius.SUBPAGE_LIVE_MODE_DATA_1;

    @U8BIT(2)
    int mode = TacxAntConstants.Genius.SUBPAGE_SLOPE;

    @S16BIT(3)
    public int slope;

    @U8BIT(5)
    public int weight;

    public LiveCommand1Slope() {
    }

    public LiveCommand1Slope(int slope, int weight) {
        this.slope = slope;
        this.weight = weight;
    }
}
