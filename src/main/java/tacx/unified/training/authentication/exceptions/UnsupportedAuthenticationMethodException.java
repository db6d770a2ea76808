/*
 * Authentication error with no default message, so callers must always supply the detail text.
 */
package tacx.unified.training.authentication.exceptions;

public class UnsupportedAuthenticationMethodException extends AuthenticationException {

    public UnsupportedAuthenticationMethodException(String detailMessage) {
        super(detailMessage);
    }
}
