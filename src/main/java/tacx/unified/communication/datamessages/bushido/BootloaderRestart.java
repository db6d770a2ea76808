/*
 * Has no settable fields: the page and the restart subpage in byte 1 fix its whole content.
 */
package tacx.unified.communication.datamessages.bushido;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Bootloader command: Asks the bootloader to restart the application.
 */
public class BootloaderRestart {

    @Page(TacxAntConstants.Bushido.PAGE_BOOTLOADER_COMMAND)
    int page;

    @Required(TacxAntConstants.Bushido.SUBPAGE_RESTART)
    @U8BIT(1)
    int subpage = TacxAntConstants.Bushido.SUBPAGE_RESTART;
}
