package tacx.unified.communication.ant.antmessages;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

/**
 * Capabilities message (message ID 0x54): the channels (byte 1) and networks (byte 2) the radio
 * offers and its option bits.
 */
public class Capabilities {

    @Page(0x54)
    int messageID;

    @U8BIT(1)
    public int availableChannels;

    @U8BIT(2)
    public int availableNetworks;

    @U8BIT(3)
    public int standardOptions;

    @U8BIT(4)
    public int advancedOptions;
}
