/*
 * Checked base exception that the other authentication exceptions extend; its four constructors
 * hand message and cause straight to Exception.
 */
package tacx.unified.training.authentication.exceptions;

public class AuthenticationException extends Exception {

    public AuthenticationException() {}

    public AuthenticationException(String message) {
        super(message);
    }

    public AuthenticationException(Throwable cause) {
        super(cause);
    }

    public AuthenticationException(String message, Throwable cause) {
        super(message, cause);
    }

}
