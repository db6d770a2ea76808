/*
 * Bootloader command page whose byte 1 carries the subpage that restarts the brake into its
 * bootloader.
 */
package tacx.unified.communication.datamessages.vortex;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Bootloader command: restart into the bootloader.
 */
public class VortexEnterBootloader {

    @Page(TacxAntConstants.Vortex.PAGE_BOOTLOADER_COMMAND)
    int page;

    @Required(TacxAntConstants.Vortex.SUBPAGE_ENTER_BOOT)
    @U8BIT(1)
    int subpage = TacxAntConstants.Vortex.SUBPAGE_ENTER_BOOT;
}
