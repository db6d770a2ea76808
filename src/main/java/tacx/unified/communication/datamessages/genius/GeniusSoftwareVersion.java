/*
 * Reads the software version from the application data page, which serial data also uses; the
 * subpage in byte 1 tells the two apart.
 */
package tacx.unified.communication.datamessages.genius;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U16BIT;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Application data subpage 2: the software version, major (byte 2), minor (byte 3) and build (bytes 4-5).
 */
public class GeniusSoftwareVersion {

    @Page(TacxAntConstants.Genius.PAGE_APPLICATION_DATA)
    int page;

    /**
     * Serial data (subpage 1) shares this page, so this Required subpage keeps it from being read
     * as a version.
     */
    @Required(TacxAntConstants.Genius.SUBPAGE_VERSION)
    @U8BIT(1)
    int subpage = TacxAntConstants.Genius.SUBPAGE_VERSION;

    @U8BIT(2)
    public int mayor;

    @U8BIT(3)
    public int minor;

    @U16BIT(4)
    public int build;
}
