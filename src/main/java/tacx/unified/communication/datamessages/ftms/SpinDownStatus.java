package tacx.unified.communication.datamessages.ftms;

import houtbecke.rs.antbytes.LSBS16BIT;
import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

/**
 * Machine status op 0x14: the spin down status (1 requested, 2 success, 3 error, 4 stop pedalling)
 * followed by the spin down time that the trainer measured.
 */
public class SpinDownStatus {

    @Page(0x14)
    int page;

    @U8BIT(1)
    int status;

    @LSBU16BIT(2)
    int time;

    @LSBS16BIT(2)
    int signedTime;

    public int getStatus() {
        return status;
    }

    public int getTime() {
        return time;
    }

    /**
     * The same time, read as a signed value.
     */
    public int getSignedTime() {
        return signedTime;
    }
}
