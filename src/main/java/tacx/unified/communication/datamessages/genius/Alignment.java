package tacx.unified.communication.datamessages.genius;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Live command that starts aligning the brake (subpage 3); the brake answers with nothing but
 * takes some seconds.
 */
public class Alignment {

    private static final int SUBPAGE_ALIGNMENT = 0x03;

    @Page(TacxAntConstants.Genius.PAGE_LIVE_MODE_COMMAND)
    int page;

    @U8BIT(1)
    int subpage = SUBPAGE_ALIGNMENT;
}
