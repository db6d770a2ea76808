/*
 * Models the ANT assign-channel message (ID 0x42) as annotated int fields, and the U8BIT
 * annotations give each field its byte index. Every convenience constructor delegates to the
 * four-argument one. That constructor stores the channel type's numeric code and sets the
 * extended-assignment byte to 0x01 when background is requested. The nested enum maps those codes
 * back to constants for getChannelType.
 */
package tacx.unified.communication.ant.antmessages;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

public class AssignChannel {

    /**
     * Four matches the payload bytes annotated 1 to 4.
     */
    public int length = 4;
    @Page(0x42)
    int messageID = 0x42;
    @U8BIT(2) int channelType = 0x00;
    @U8BIT(3) int networkNumber = 0;
    @U8BIT(4) int extendedAssignment = 0;
    @U8BIT(1) int channelNumber;

    public AssignChannel() {
    }

    public AssignChannel(int channelNumber, ChannelType channelType, boolean background, int networkNumber) {
        this.networkNumber = networkNumber;
        this.channelNumber = channelNumber;
        this.channelType = channelType.intValue();
        if (background) {
            // When background is false the byte keeps its default of 0.
            extendedAssignment = 0x01;
        }
    }

    public AssignChannel(int channelNumber, ChannelType channelType, boolean background) {
        this(channelNumber, channelType, background, 0);
    }

    /**
     * One flag picks both the type and the extended byte: true gives
     * RECEIVE_UNIDIRECTIONAL_CHANNEL (0x40) with extendedAssignment 0x01, and false gives
     * RECEIVE_BIDIRECTIONAL_CHANNEL (0x00) with 0, both on network 0.
     */
    public AssignChannel(int channelNumber, boolean extendedAssignment) {
        this(channelNumber,
                extendedAssignment
                    ? ChannelType.RECEIVE_UNIDIRECTIONAL_CHANNEL
                    : ChannelType.RECEIVE_BIDIRECTIONAL_CHANNEL,
                extendedAssignment,
                0);
    }

    public AssignChannel(int channelNumber, boolean extendedAssignment, int networkNumber) {
        this(channelNumber,
                extendedAssignment
                    ? ChannelType.RECEIVE_UNIDIRECTIONAL_CHANNEL
                    : ChannelType.RECEIVE_BIDIRECTIONAL_CHANNEL,
                extendedAssignment,
                networkNumber);
    }

    public ChannelType getChannelType() {
        // Returns null when the stored code matches no constant.
        return ChannelType.getChannelType(channelType);
    }

    public enum ChannelType {
        RECEIVE_BIDIRECTIONAL_CHANNEL(0x00),
        TRANSMIT_BIDIRECTIONAL_CHANNEL(0x10),
        RECEIVE_UNIDIRECTIONAL_CHANNEL(0x40),
        TRANSMIT_UNIDIRECTIONAL_CHANNEL(0x50),
        RECEIVE_SHARED_CHANNEL(0x20),
        TRANSMIT_SHARED_CHANNEL(0x30);

        private final int value;

        ChannelType(final int value) {
            this.value = value;
        }

        /**
         * Scans the constants in declaration order and compares their codes, e.g. 0x20 gives
         * RECEIVE_SHARED_CHANNEL.
         */
        public static ChannelType getChannelType(int channelType) {
            for (ChannelType type : ChannelType.values()) {
                if (type.intValue() == channelType) {
                    return type;
                }
            }
            return null;
        }

        public int intValue() {
            return value;
        }
    }

}
