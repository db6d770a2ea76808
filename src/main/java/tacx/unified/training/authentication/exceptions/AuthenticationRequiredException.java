/*
 * Authentication error whose no-argument constructor forwards the fixed DETAIL_MESSAGE to the
 * message constructor, so both paths reach the same superclass call.
 */
package tacx.unified.training.authentication.exceptions;

public class AuthenticationRequiredException extends AuthenticationException {
    protected static final String DETAIL_MESSAGE = "Authentication required!";

    public AuthenticationRequiredException() {
        this(DETAIL_MESSAGE);
    }

    public AuthenticationRequiredException(String detailMessage) {
        super(detailMessage);
    }
}
