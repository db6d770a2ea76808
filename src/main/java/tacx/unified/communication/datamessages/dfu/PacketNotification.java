package tacx.unified.communication.datamessages.dfu;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.Page;

/**
 * Packet receipt notification request (op 0x08): report progress after every so many packets.
 */
public class PacketNotification {

    @Page(0x08)
    int operation;

    @LSBU16BIT(1)
    public int packetInterval;

    public PacketNotification() {
    }

    public PacketNotification(int packetInterval) {
        this.packetInterval = packetInterval;
    }
}
