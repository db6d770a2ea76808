package tacx.unified.communication.datamessages.magnum;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Written to the log command characteristic of a Magnum: send this many entries of the error log.
 */
public class ReadError {

    @U8BIT(0)
    int command = TacxAntConstants.Magnum.PAGE_READ_ERROR;

    @LSBU16BIT(1)
    public int numberOfErrors;

    public ReadError(int numberOfErrors) {
        this.numberOfErrors = numberOfErrors;
    }
}
