/*
 * Result callback for JWT requests: success delivers the raw string, and failure reports a reason
 * but does nothing unless overridden.
 */
package tacx.unified.training.authentication.jwt;

public interface JwtTokenControllerCallback {

    void onJwtTokenRetrieved(String jwtToken);
    default void onJwtTokenRetrieveFailed(FailReason failReason) {
    }

    enum FailReason {
        MALFORMED_JWT_TOKEN,
        REMOTE_REQUEST_FAILED,
        USER_NOT_AUTHENTICATED
    }
}
