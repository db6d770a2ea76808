package tacx.unified.communication.datamessages.dfu;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

/**
 * Secure DFU op 0x06: select the command (1) or data (2) object and ask for its state.
 */
public class SelectObject {

    @Page(0x06)
    int operation;

    @U8BIT(1)
    public int type;

    public SelectObject() {
    }

    public SelectObject(int type) {
        this.type = type;
    }
}
