/*
 * Maps numeric network result codes to named constants; getByErrorCode scans the constants in
 * declaration order and falls back to NET_ERROR, so it never returns null.
 */
package tacx.unified.training.live.photon;

public enum PhotonNetErrorCode {
    NET_SUCCESS (0),
    NET_ERROR (-1),
    NET_ENETNONET (534),
    NET_MSGSIZE (539),
    NET_ENOTCONN  (540);

    public final int errorNetCode;

    PhotonNetErrorCode(final int errorNetCode) {
        this.errorNetCode = errorNetCode;
    }

    /**
     * For example, 540 gives NET_ENOTCONN, while 7 gives NET_ERROR.
     */
    public static PhotonNetErrorCode getByErrorCode(int code) {
        for (PhotonNetErrorCode errorCode : values()) {
            if (errorCode.errorNetCode == code) {
                return errorCode;
            }
        }
        // A code with no matching constant is returned as NET_ERROR.
        return NET_ERROR;
    }
}
