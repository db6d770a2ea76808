/*
 * Decodes the bootloader data page that reports the sequence number of the last firmware block the
 * brake received.
 */
package tacx.unified.communication.datamessages.vortex;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U16BIT;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Bootloader data: the sequence number of the last firmware block received (bytes 2-3).
 */
public class BootLoaderCommandReceiveState {

    @Page(TacxAntConstants.Vortex.PAGE_BOOTLOADER_DATA)
    int page;

    @Required(TacxAntConstants.Vortex.SUBPAGE_RECEIVE_DATA_RECEIVED_STATE)
    @U8BIT(1)
    int subpage = TacxAntConstants.Vortex.SUBPAGE_RECEIVE_DATA_RECEIVED_STATE;

    /**
     * This field uses U16BIT, not the LSBU16BIT of the heart rate and speed pages.
     */
    @U16BIT(2)
    public int blockSequence;
}
