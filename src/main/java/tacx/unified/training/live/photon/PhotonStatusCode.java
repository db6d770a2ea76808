/*
 * Names numeric connection status codes; getByStatusCode scans the constants in declaration order
 * and returns UNKNOWN when none matches, which is also the constant for code 0.
 */
package tacx.unified.training.live.photon;

public enum PhotonStatusCode {
    UNKNOWN (0),
    EXCEPTION_ON_CONNECT (1023),
    CONNECT (1024),
    DISCONNECT (1025),
    EXCEPTION (1026),
    QUEUE_OUTGOING_RELIABLE_WARNING (1027),
    QUEUE_OUTGOING_UNRELIABLE_WARNING (1029),
    SEND_ERROR (1030),
    QUEUE_OUTGOING_ACKS_WARNING (1031),
    QUEUE_INCOMING_RELIABLE_WARNING (1033),
    QUEUE_INCOMING_UNRELIABLE_WARNING (1035),
    QUEUE_SENT_WARNING (1037),
    INTERNAL_RECEIVE_EXCEPTION (1039),

    TIMEOUT_DISCONNECT (1040),

    DISCONNECT_BY_SERVER (1041),
    DISCONNECT_BY_SERVER_USER_LIMIT (1042),

    DISCONNECT_BY_SERVER_LOGIC (1043),

    ENCRYPTION_ESTABLISHED (1048), // this defines when encryption was successfully established
    ENCRYPTION_FAILED_TO_ESTABLISH (1049); // this defines when encryption has failed

    /**
     * Every code is distinct, so the first match in the lookup is the only one.
     */
    public final int statusCode;

    PhotonStatusCode(final int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * For example, 1040 yields TIMEOUT_DISCONNECT, while 1028, which falls in a gap between the
     * listed codes, yields UNKNOWN.
     */
    public static PhotonStatusCode getByStatusCode(int code) {
        for (PhotonStatusCode errorCode : values()) {
            if (errorCode.statusCode == code) {
                return errorCode;
            }
        }
        return UNKNOWN;
    }
}
