package tacx.unified.communication.datamessages.ftms;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

/**
 * The indication that answers a control point procedure: op code 0x80, the op code of the request
 * and the result (1 success, 2 not supported, 3 invalid parameter, 4 failed, 5 control not
 * permitted).
 */
public class FTMSResponse {

    @Page(0x80)
    int page;

    @U8BIT(1)
    public int requestCode;

    @U8BIT(2)
    public int resultCode;
}
