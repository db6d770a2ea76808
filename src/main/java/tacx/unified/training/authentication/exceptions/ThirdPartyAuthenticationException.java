/*
 * Authentication error used by the Garmin token and login flows, optionally holding an underlying
 * Throwable alongside its message.
 */
package tacx.unified.training.authentication.exceptions;

import javax.annotation.Nullable;

public class ThirdPartyAuthenticationException extends AuthenticationException {
    protected static final String DETAIL_MESSAGE = "Third party Exception occured: ";

    /**
     * Set only by the two-argument constructor, which every other constructor reaches. It stays
     * null when no throwable is given, and it is a field of this class: the superclass receives
     * only the message.
     */
    @Nullable
    Throwable cause;

    // Default case
    public ThirdPartyAuthenticationException() {
        this(DETAIL_MESSAGE);
    }

    // For cases where there is no throwable
    public ThirdPartyAuthenticationException(String detailMessage) {
        this(detailMessage, null);
    }

    // For cases where there is a throwable
    public ThirdPartyAuthenticationException(Throwable throwable) {
        this(DETAIL_MESSAGE, throwable);
    }

    public ThirdPartyAuthenticationException(String detailMessage, @Nullable Throwable throwable) {
        super(detailMessage);
        this.cause = throwable;
    }
}
