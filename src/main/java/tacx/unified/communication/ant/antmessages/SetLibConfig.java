package tacx.unified.communication.ant.antmessages;

import houtbecke.rs.antbytes.Flag;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

/**
 * Lib config (message ID 0x6E): which extended data the radio adds to received messages, the RSSI
 * (bit 6), a timestamp (bit 5) and the channel ID (bit 7) of the sender.
 */
public class SetLibConfig {

    /**
     * Payload size: bytes 1 and 2, after the message ID.
     */
    public int length = 2;

    @Page(0x6E)
    int messageID = 0x6E;

    @U8BIT(1)
    int filler = 0;

    @Flag(startByte = 2, value = 5)
    boolean timestamp;

    @Flag(startByte = 2, value = 6)
    boolean rssi;

    @Flag(startByte = 2, value = 7)
    boolean channelID;

    public SetLibConfig() {
    }

    public SetLibConfig(boolean timestamp, boolean rssi, boolean channelID) {
        this.timestamp = timestamp;
        this.rssi = rssi;
        this.channelID = channelID;
    }
}
