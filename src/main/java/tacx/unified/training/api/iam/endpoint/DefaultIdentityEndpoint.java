/*
 * Implements IdentityEndpoint without storing anything. storeIdentityTokens ignores the user id
 * and the IdentityInfo and reports a RequestException with code -1, equal to
 * RequestException.CANCELLED, straight to onError.
 */
package tacx.unified.training.api.iam.endpoint;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.user.IdentityInfo;

public class DefaultIdentityEndpoint implements IdentityEndpoint {

    @Override
    public void storeIdentityTokens(String userId, IdentityInfo identityInfo, FutureCallback<IdentityInfo, RequestException> callback) {
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }
}
