package tacx.unified.communication.ant.antmessages;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.U8BIT;

/**
 * The extended data after a received message: the flag byte, then the channel ID of the sender,
 * its device number (bytes 1-2), device type (byte 3) and transmission type (byte 4).
 */
public class ExtendedDataMessage {

    @U8BIT(0)
    public int flags;

    @LSBU16BIT(1)
    public int deviceNumber;

    @U8BIT(3)
    public int deviceType;

    @U8BIT(4)
    public int transmissionType;
}
