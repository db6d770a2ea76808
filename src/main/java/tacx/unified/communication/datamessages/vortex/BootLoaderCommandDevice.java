/*
 * Bootloader command page whose byte 1 carries the subpage that asks for the device type.
 */
package tacx.unified.communication.datamessages.vortex;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Bootloader command: ask for the device type.
 */
public class BootLoaderCommandDevice {

    @Page(TacxAntConstants.Vortex.PAGE_BOOTLOADER_COMMAND)
    int page;

    @Required(TacxAntConstants.Vortex.SUBPAGE_REQUEST_DATA_DEVICE_TYPE)
    @U8BIT(1)
    int subpage = TacxAntConstants.Vortex.SUBPAGE_REQUEST_DATA_DEVICE_TYPE;
}
