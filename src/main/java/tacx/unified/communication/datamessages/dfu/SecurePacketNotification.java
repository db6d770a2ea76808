package tacx.unified.communication.datamessages.dfu;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.Page;

/**
 * Secure DFU op 0x02: set the packet receipt notification interval.
 */
public class SecurePacketNotification {

    @Page(0x02)
    int operation;

    @LSBU16BIT(1)
    public int packetInterval;

    public SecurePacketNotification() {
    }

    public SecurePacketNotification(int packetInterval) {
        this.packetInterval = packetInterval;
    }
}
