package tacx.unified.communication.datamessages.dfu;

import houtbecke.rs.antbytes.Page;

/**
 * Secure DFU op 0x03: ask for the offset and CRC32 of the current object.
 */
public class RequestChecksum {

    @Page(0x03)
    int operation;
}
