/*
 * Signals that authentication was cancelled; the no-argument constructor supplies a fixed default
 * message, while the other accepts a custom one.
 */
package tacx.unified.training.authentication.exceptions;

public class AuthenticationCancelledException extends AuthenticationException {

    protected static final String DETAIL_MESSAGE = "Authentication was Cancelled";

    public AuthenticationCancelledException() {
        this(DETAIL_MESSAGE);
    }

    public AuthenticationCancelledException(String detailMessage) {
        super(detailMessage);
    }
}
