package tacx.unified.communication.datamessages.dfu;

import houtbecke.rs.antbytes.U8BIT;

/**
 * A notification of the (legacy) DFU control point: the response code, the request it answers and
 * the status, or only the code of a packet receipt notification.
 */
public class Response {

    @U8BIT(0)
    int responseCode;

    @U8BIT(1)
    int requestCode;

    @U8BIT(2)
    int responseStatus;

    public Response() {
    }

    public Response(Operation responseCode) {
        this.responseCode = responseCode.intValue();
    }

    public Response(Operation responseCode, Operation requestCode, OperationStatus responseStatus) {
        this.responseCode = responseCode.intValue();
        this.requestCode = requestCode.intValue();
        this.responseStatus = responseStatus.intValue();
    }

    public Operation getResponseCode() {
        return Operation.getOperation(responseCode);
    }

    public Operation getRequestCode() {
        return Operation.getOperation(requestCode);
    }

    /**
     * Null for a status without a constant.
     */
    public OperationStatus getResponseStatus() {
        return OperationStatus.getOperationStatus(responseStatus);
    }
}
