package tacx.unified.communication.datamessages.vortex;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U16BIT;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Vortex page 2: the software version, major (byte 1), minor (byte 2) and build (bytes 3-4).
 */
public class SoftwareVersion {

    @Page(TacxAntConstants.Vortex.PAGE_SOFTWARE)
    int page;

    @U8BIT(1)
    public int mayor;

    @U8BIT(2)
    public int minor;

    @U16BIT(3)
    public int build;
}
