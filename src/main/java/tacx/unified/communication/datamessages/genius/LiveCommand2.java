package tacx.unified.communication.datamessages.genius;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U16BIT;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Live command 2: the air resistance factor (bytes 2-3) and whether the distance is reset (byte 4: RESET_DISTANCE or NO_RESET).
 */
public class LiveCommand2 {

    @Page(TacxAntConstants.Genius.PAGE_LIVE_MODE_COMMAND)
    int page;

    @Required(TacxAntConstants.Genius.SUBPAGE_LIVE_MODE_DATA_2)
    @U8BIT(1)
    int subpage = TacxAntConstants.Genius.SUBPAGE_LIVE_MODE_DATA_2;

    @U16BIT(2)
    public int airFactor;

    @U8BIT(4)
    public int resetDistance;

    public LiveCommand2() {
    }

    public LiveCommand2(int airFactor, int resetDistance) {
        this.airFactor = airFactor;
        this.resetDistance = resetDistance;
    }
}
