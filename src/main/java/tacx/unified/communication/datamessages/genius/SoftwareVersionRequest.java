/*
 * Encodes a request on the application data command page; GeniusSoftwareVersion reads the answer
 * on the application data page under the same subpage.
 */
package tacx.unified.communication.datamessages.genius;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Asks the brake for its software version.
 */
public class SoftwareVersionRequest {

    @Page(TacxAntConstants.Genius.PAGE_APPLICATION_DATA_COMMAND)
    int page;

    @Required(TacxAntConstants.Genius.SUBPAGE_VERSION)
    @U8BIT(1)
    int subpage = TacxAntConstants.Genius.SUBPAGE_VERSION;
}
