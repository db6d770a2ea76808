/*
 * Models a DFU page 0x60 reply that reports an offset and a CRC32 checksum, with each field mapped
 * to a fixed byte position by the antbytes annotations. Both constructors share the same layout,
 * but only the two-argument one fills in the header.
 */
package tacx.unified.communication.datamessages.dfu;

import houtbecke.rs.antbytes.LSBU32BIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

/**
 * Contains information on the checksum and offset (the amount of bytes received)
 */
public class ObjectChecksum {

    @Page(0x60)
    public int operation;

    @Required(3)
    @U8BIT(1)
    public int command;

    @U8BIT(2)
    public int responseStatus;

    @LSBU32BIT(3)
    public int offset;

    @LSBU32BIT(7)
    public int crc32;

    /**
     * Sets the fixed header to page 0x60, command 0x03 and status 0x01, which matches
     * DFU_OPERATION_SUCCESSFUL_RESPONSE in OperationStatus, then stores the caller's offset and
     * checksum unchanged.
     */
    public ObjectChecksum(int offset, int crc32) {
        this.operation = 0x60;
        this.command = 0x03;
        this.responseStatus = 0x01;
        this.offset = offset;
        this.crc32 = crc32;
    }

    public ObjectChecksum() {

    }
}
