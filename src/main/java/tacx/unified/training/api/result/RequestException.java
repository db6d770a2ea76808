/*
 * Checked exception that pairs a message with an int code. The positive constants match HTTP
 * status codes, while the negative ones, -1 and -2, lie outside that range.
 */
package tacx.unified.training.api.result;

public class RequestException extends Exception {

    private final int code;

    public static final int BAD_REQUEST_CODE = 400;

    public static final int UNAUTHORIZED_CODE = 401;

    public static final int CONFLICT_CODE = 409;

    public static final int PRECONDITION_CODE = 412;

    public static final int NOT_FOUND = 404;

    public static final int TIMEOUT = 408;

    public static final int TOKEN_VALIDATION_FAILED = -2;

    public static final int CANCELLED = -1;

    public RequestException(int code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * Builds a new instance on each call with code CANCELLED (-1). The Default endpoints also use
     * -1, but with their own message.
     */
    public static RequestException cancelledException() {
        return new RequestException(CANCELLED, "Request was cancelled.");
    }

    public int getCode() {
        return code;
    }
}
