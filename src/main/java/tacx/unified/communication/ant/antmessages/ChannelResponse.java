/*
 * Represents the channel response/event message (ID 0x40) as a channel number, the ID of the
 * message being answered (messageID2) and a result code. The getters turn the raw ints into
 * MessageID and MessageCode constants. Both lookups fall back to UNKNOWN rather than null, so
 * toString always prints a constant name for them.
 */
package tacx.unified.communication.ant.antmessages;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

public class ChannelResponse {


    /**
     * Three covers the bytes annotated 1 to 3.
     */
    public int length = 3;

    @Page(0x40)
    int messageID = 0x40;
    @U8BIT(1) int channelNumber;
    @U8BIT(2) int messageID2;
    @U8BIT(3) int messageCode;

    public ChannelResponse() {
    }

    public ChannelResponse(int channelNumber, int messageID2, int messageCode) {
        this.channelNumber = channelNumber;
        this.messageID2 = messageID2;
        this.messageCode = messageCode;
    }

    public int getChannelNumber() {
        return channelNumber;
    }

    public MessageID getmessageID() {
        // messageID holds 0x40, which MessageID does not list, so this yields UNKNOWN while the
        // field keeps that value.
        return MessageID.getMessageID(messageID);
    }

    public MessageID getmessageID2() {
        return MessageID.getMessageID(messageID2);
    }

    public MessageCode getMessageCode() {
        return MessageCode.getMessageCode(messageCode);
    }

    @Override
    public String toString() {
            return "ChannelResponse channelNumber: " + channelNumber + " messageID2: " + getmessageID2() + " MessageCode: " + getMessageCode();
    }

    public enum MessageCode {
        RESPONSE_NO_ERROR(0x0),

        EVENT_RX_SEARCH_TIMEOUT(0x1),
        EVENT_RX_FAIL(0x2),
        EVENT_TX(0x3),
        EVENT_TRANSFER_RX_FAILED(0x4),
        EVENT_TRANSFER_TX_COMPLETED(0x5),
        EVENT_TRANSFER_TX_FAILED(0x6),
        EVENT_CHANNEL_CLOSED(0x7),
        EVENT_RX_FAIL_GO_TO_SEARCH(0x8),
        EVENT_CHANNEL_COLLISION(0x9),

        CHANNEL_IN_WRONG_STATE(0x15),
        CHANNEL_NOT_OPENED(0x16),
        CHANNEL_ID_NOT_SET(0x18),
        CLOSE_ALL_CHANNELS(0x19),

        MESSAGE_SIZE_EXCEEDS_LIMIT(0x27),
        INVALID_MESSAGE(0x28),
        INVALID_NETWORK_NUMBER(0x29),

        INVALID_LIST_ID(0x30),
        INVALID_SCAN_TX_CHANNEL(0x31),
        INVALID_PARAMETER_PROVIDED(0x33),

        /**
         * 999 does not fit in an 8-bit field, so this constant only comes back as the fallback of
         * getMessageCode.
         */
        UNKNOWN(999);

        private final int value;

        MessageCode(final int value) {
            this.value = value;
        }

        /**
         * Linear scan over the constants: 0x15 gives CHANNEL_IN_WRONG_STATE, while an unlisted
         * code such as 0x17 gives UNKNOWN.
         */
        public static MessageCode getMessageCode(int messageCode) {
            for (MessageCode code : MessageCode.values()) {
                if (code.intValue() == messageCode) {
                    return code;
                }
            }
            return UNKNOWN;
        }

        public int intValue() {
            return value;
        }
    }

}
