package tacx.unified.communication.ant.antmessages;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

/**
 * Channel ID (message ID 0x51): the device number (bytes 2-3), device type (byte 4) and
 * transmission type (byte 5) of a channel.
 */
public class ChannelID {

    @Page(0x51)
    int messageID = 0x51;

    @U8BIT(1)
    public int channelNumber;

    @LSBU16BIT(2)
    public int deviceNumber;

    @U8BIT(4)
    public int deviceType;

    @U8BIT(5)
    public int transmissionType;
}
