package tacx.unified.communication.datamessages.dfu;

import houtbecke.rs.antbytes.LSBU32BIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

/**
 * Secure DFU op 0x01: create a command (1) or data (2) object of the given size.
 */
public class CreateObject {

    @Page(0x01)
    int operation;

    @U8BIT(1)
    public int type;

    @LSBU32BIT(2)
    public int size;

    public CreateObject() {
    }

    public CreateObject(int type, int size) {
        this.type = type;
        this.size = size;
    }
}
