package tacx.unified.communication.ant.antmessages;

/**
 * Lists ANT message IDs with their numeric codes. getMessageID scans values() in declaration order
 * and returns the first constant with that code. Any code not listed falls back to UNKNOWN, which
 * is also what 0 maps to.
 */
public enum MessageID {
    UNKNOWN(0),
    UNASSIGN_CHANNEL(0x41),
    ASSIGN_CHANNEL(0x42),
    CHANNEL_ID(0x51),
    CHANNEL_PERIOD(0x43),
    SEARCH_TIMEOUT(0x44),
    CHANNEL_RF_FREQUENCY(0x45),
    SET_NETWORK_KEY(0x46),
    TRANSMIT_POWER(0x47),
    SEARCH_LOW_PRIORITY_TIMEOUT(0x63),
    LIB_CONFIG(0x6E),
    ENABLE_EXT_RX_MESSAGES(0x66),
    CHANNEL_SEARCH_PRIORITY(0x75),
    SET_128_BIT_NETWORK_KEY(0x76),
    START_UP_MESSAGE(0x6F),
    SERIAL_ERROR_MESSAGE(0xAE),
    RESET_SYSTEM(0x4A),
    OPEN_CHANNEL(0x4B),
    CLOSE_CHANNEL(0x4C),
    REQUEST_MESSAGE(0x4D),
    OPEN_RX_SCAN_MODE(0x5B),

    BROADCAST_DATA(0x4E),
    ACKNOWLEDGED_DATA(0x4F),
    BROADCAST_EXTENDED_DATA(0x5D),
    ACKNOWLEDGED_EXTENDED_DATA(0x5E);






    int id;
    MessageID(int id) { this.id = id; }

    public static MessageID getMessageID(int id) { for (MessageID i : values()) if (i.id == id) return i; return UNKNOWN; }
    public int intValue() {return id;}
}
