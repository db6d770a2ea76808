package tacx.unified.training.data.user.repository;

import java.util.Objects;

/**
 * Object to manage parameters to interrogate the repository for followers and followed lists
 */
public class FollowerRequestParam {

    /**
     * The token may be null; two params with null tokens compare equal.
     */
    private final String mNextPageToken;

    /**
     * Construct a params object for the specified page of results via its token.
     *
     * @param nextPageToken Token to identify a page of results.
     */
    public FollowerRequestParam(final String nextPageToken) {
        mNextPageToken = nextPageToken;
    }

    /**
     * Get the token for the page to be returned.
     *
     * @return Token to identify a page of results.
     */
    public String getNextPageToken() {
        return mNextPageToken;
    }

    @Override
    public boolean equals(final Object object) {
        boolean isEquals = false;

        if (object != null && object instanceof FollowerRequestParam) {
            final FollowerRequestParam input = (FollowerRequestParam) object;
            // Null tokens are handled here so equal params coalesce into one pending request in
            // ProfileRepositoryImpl.
            if (mNextPageToken == null) {
                isEquals = input.getNextPageToken() == null;
            } else {
                isEquals = mNextPageToken.equals(input.getNextPageToken());
            }
        }

        return isEquals;
    }

    @Override
    public int hashCode() {
        // Objects.hash with a null token is still consistent with equals.
        return Objects.hash(mNextPageToken);
    }
}
