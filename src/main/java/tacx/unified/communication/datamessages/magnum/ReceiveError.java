package tacx.unified.communication.datamessages.magnum;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.U8BIT;

/**
 * An entry of the error log of a Magnum: its place in the log (bytes 1-2) and the error code
 * (bytes 3-4).
 */
public class ReceiveError {

    @U8BIT(0)
    public int command;

    @LSBU16BIT(1)
    public int index;

    @LSBU16BIT(3)
    public int errorCode;
}
