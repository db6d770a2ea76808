package tacx.unified.communication.datamessages.vortex;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;
import houtbecke.rs.antbytes.UXBIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Bootloader data: the address the application is programmed from, a 32-bit value from byte 2.
 */
public class BootloaderDataStartAddress {

    @Page(TacxAntConstants.Vortex.PAGE_BOOTLOADER_DATA)
    int page;

    @Required(TacxAntConstants.Vortex.SUBPAGE_RECEIVE_DATA_START_ADDRESS)
    @U8BIT(1)
    int subpage = TacxAntConstants.Vortex.SUBPAGE_RECEIVE_DATA_START_ADDRESS;

    @UXBIT(value = 2, startBit = 0, bitLength = 32)
    public long startAddress;
}
