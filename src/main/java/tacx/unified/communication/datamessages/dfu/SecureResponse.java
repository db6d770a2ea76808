package tacx.unified.communication.datamessages.dfu;

import houtbecke.rs.antbytes.U8BIT;

/**
 * A notification of the secure DFU control point (or of the buttonless characteristic): the
 * response code, the op code it answers and the result (1 is success).
 */
public class SecureResponse {

    @U8BIT(0)
    public int responseCode;

    @U8BIT(1)
    public int requestCode;

    @U8BIT(2)
    public int responseStatus;

    public SecureResponse() {
    }

    public SecureResponse(int responseCode, int requestCode, int responseStatus) {
        this.responseCode = responseCode;
        this.requestCode = requestCode;
        this.responseStatus = responseStatus;
    }
}
