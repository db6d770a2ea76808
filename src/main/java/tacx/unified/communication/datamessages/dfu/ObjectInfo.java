/*
 * Models a DFU page 0x60 reply carrying a maximum size, an offset and a CRC32, at byte positions
 * 3, 7 and 11. Unlike in ObjectChecksum, the page field here is package-private.
 */
package tacx.unified.communication.datamessages.dfu;

import houtbecke.rs.antbytes.LSBU32BIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

/**
 * Contains information on the size of the local and remote buffer, offset and crc32 checksum
 */
public class ObjectInfo {

    @Page(0x60)
    int operation;

    @Required(6)
    @U8BIT(1)
    public int command;

    @U8BIT(2)
    public int responseStatus;

    @LSBU32BIT(3)
    public int maxSize;

    @LSBU32BIT(7)
    public int offset;

    @LSBU32BIT(11)
    public int crc32;


    /**
     * Sets command 0x06 and status 0x01, which is the successful-response code, and stores the
     * three values as given.
     */
    public ObjectInfo(int maxSize, int offset, int crc32) {
        this.operation = 0x60;
        this.command = 0x06;
        this.responseStatus = 0x01;
        this.maxSize = maxSize;
        this.offset = offset;
        this.crc32 = crc32;
    }

    public ObjectInfo() {

    }
}
