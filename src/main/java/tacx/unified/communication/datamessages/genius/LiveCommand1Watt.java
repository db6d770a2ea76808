/*
 * Builds live command 1 in power mode; subpage and mode are preset, so only the power needs
 * setting before encoding.
 */
package tacx.unified.communication.datamessages.genius;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.S16BIT;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Live command 1 in power mode (byte 2): the power to hold, in watts (bytes 3-4).
 */
public class LiveCommand1Watt {

    @Page(TacxAntConstants.Genius.PAGE_LIVE_MODE_COMMAND)
    int page;

    @Required(TacxAntConstants.Genius.SUBPAGE_LIVE_MODE_DATA_1)
    @U8BIT(1)
    int subpage = TacxAntConstants.Genius.SUBPAGE_LIVE_MODE_DATA_1;

    /**
     * This mode byte sets it apart from LiveCommand1Slope, which shares page and subpage but
     * carries slope and weight.
     */
    @U8BIT(2)
    int mode = TacxAntConstants.Genius.SUBPAGE_WATT;

    /**
     * Signed 16 bits, so -32768 to 32767 fits.
     */
    @S16BIT(3)
    public int power;

    public LiveCommand1Watt() {
    }

    /**
     * For example, new LiveCommand1Watt(250) asks the brake to hold 250 W.
     */
    public LiveCommand1Watt(int power) {
        this.power = power;
    }
}
