/*
 * Decodes the bootloader data page that carries the bootloader version, its two parts as separate
 * bytes.
 */
package tacx.unified.communication.datamessages.vortex;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Bootloader data: the bootloader version, major (byte 2) and minor (byte 3).
 */
public class BootloaderDataVersion {

    @Page(TacxAntConstants.Vortex.PAGE_BOOTLOADER_DATA)
    int page;

    @Required(TacxAntConstants.Vortex.SUBPAGE_RECEIVE_DATA_VERSION)
    @U8BIT(1)
    int subpage = TacxAntConstants.Vortex.SUBPAGE_RECEIVE_DATA_VERSION;

    @U8BIT(2)
    public int mayor;

    /**
     * A single unsigned byte, read separately from byte 2.
     */
    @U8BIT(3)
    public int minor;
}
