package tacx.unified.communication.datamessages.vortex;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Any bootloader data page: the brake runs its bootloader, whatever the page reports.
 */
public class BootloaderDataSerial {

    @Page(TacxAntConstants.Vortex.PAGE_BOOTLOADER_DATA)
    int page;
}
