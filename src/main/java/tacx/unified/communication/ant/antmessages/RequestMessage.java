package tacx.unified.communication.ant.antmessages;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

/**
 * Request message (message ID 0x4D): ask the radio to send the message with the given ID, such as
 * its capabilities (0x54).
 */
public class RequestMessage {

    /**
     * Payload size: bytes 1 and 2, after the message ID.
     */
    public int length = 2;

    @Page(0x4D)
    int messageID = 0x4D;

    @U8BIT(1)
    int channelNumber;

    @U8BIT(2)
    int requestedMessageID;

    public RequestMessage() {
    }

    public RequestMessage(int channelNumber, int requestedMessageID) {
        this.channelNumber = channelNumber;
        this.requestedMessageID = requestedMessageID;
    }
}
