/*
 * Holds the outcome of a sign-in delivered by link: either an ID token and access token with
 * success, or an error message with failure.
 */
package tacx.unified.training.dynamiclink;

public class AppleSigninDynamicLinkInfo extends DynamicLinkInfo {
    private final String mIdToken;
    private final String mAccessToken;

    private final boolean mSuccess;
    private final String mErrorMessage;

    public AppleSigninDynamicLinkInfo(final String idToken, final String accessToken) {
        // The base token is null in both cases; the tokens are kept only in this class's own
        // fields.
        super(null);
        mIdToken = idToken;
        mAccessToken = accessToken;
        mSuccess = true;
        mErrorMessage = null;
    }

    /**
     * Failure case: both tokens are null and isSuccess is false.
     */
    public AppleSigninDynamicLinkInfo(final String errorMessage) {
        super(null);
        mIdToken = null;
        mAccessToken = null;
        mSuccess = false;
        mErrorMessage = errorMessage;
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    public String getIdToken() {
        return mIdToken;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
