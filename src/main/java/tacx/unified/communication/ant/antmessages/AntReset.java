package tacx.unified.communication.ant.antmessages;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

/**
 * Reset system (message ID 0x4A), with one filler byte.
 */
public class AntReset {

    /**
     * Payload size: byte 1, after the message ID.
     */
    public int length = 1;

    @Page(0x4A)
    int messageID = 0x4A;

    @U8BIT(1)
    int filler = 0;
}
