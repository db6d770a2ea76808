package tacx.unified.communication.datamessages.dfu;

import houtbecke.rs.antbytes.Page;

/**
 * Secure DFU op 0x04: execute (keep) the current object.
 */
public class Execute {

    @Page(0x04)
    int operation;
}
