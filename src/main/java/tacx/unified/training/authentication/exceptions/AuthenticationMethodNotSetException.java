/*
 * Authentication error carrying a fixed default message unless a custom one is given, so callers
 * can catch it apart from other AuthenticationException subtypes.
 */
package tacx.unified.training.authentication.exceptions;

public class AuthenticationMethodNotSetException extends AuthenticationException {
    protected static final String DETAIL_MESSAGE = "Authentication method has not been set!";

    public AuthenticationMethodNotSetException() {
        this(DETAIL_MESSAGE);
    }

    public AuthenticationMethodNotSetException(String detailMessage) {
        super(detailMessage);
    }
}
