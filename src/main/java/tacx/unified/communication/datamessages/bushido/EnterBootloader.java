/*
 * Holds nothing but the bootloader command page and the enter-bootloader subpage, so a default
 * instance is already the complete command.
 */
package tacx.unified.communication.datamessages.bushido;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Bootloader command: Asks the brake to restart into its bootloader.
 */
public class EnterBootloader {

    @Page(TacxAntConstants.Bushido.PAGE_BOOTLOADER_COMMAND)
    int page;

    @Required(TacxAntConstants.Bushido.SUBPAGE_ENTER_BOOT)
    @U8BIT(1)
    int subpage = TacxAntConstants.Bushido.SUBPAGE_ENTER_BOOT;
}
