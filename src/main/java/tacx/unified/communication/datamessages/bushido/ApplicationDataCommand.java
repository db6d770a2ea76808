package tacx.unified.communication.datamessages.bushido;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Asks the head unit for application data: the serial (subpage 1) or the software version
 * (subpage 2).
 */
public class ApplicationDataCommand {

    @Page(TacxAntConstants.Bushido.PAGE_APPLICATION_DATA_COMMAND)
    int page;

    @U8BIT(1)
    public int subpage = TacxAntConstants.Bushido.SUBPAGE_SERIAL;
}
