/*
 * Decodes the bootloader data page whose subpage in byte 1 marks it as the hardware type answer.
 */
package tacx.unified.communication.datamessages.vortex;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Bootloader data: the hardware type (byte 2).
 */
public class BootloaderDataHardware {

    @Page(TacxAntConstants.Vortex.PAGE_BOOTLOADER_DATA)
    int page;

    @Required(TacxAntConstants.Vortex.SUBPAGE_RECEIVE_DATA_HARDWARE_TYPE)
    @U8BIT(1)
    int subpage = TacxAntConstants.Vortex.SUBPAGE_RECEIVE_DATA_HARDWARE_TYPE;

    /**
     * A single unsigned byte, so 0 to 255.
     */
    @U8BIT(2)
    public int hardwareType;
}
