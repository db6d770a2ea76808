package tacx.unified.communication.ant.antmessages;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

/**
 * Start-up message (message ID 0x6F) the radio sends after a reset, with the reason in byte 1.
 */
public class StartUp {

    @Page(0x6F)
    int messageID;

    @U8BIT(1)
    public int startupReason;
}
