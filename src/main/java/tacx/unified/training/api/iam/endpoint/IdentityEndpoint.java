/*
 * Declares an asynchronous call that stores a user's IdentityInfo and reports an IdentityInfo or a
 * RequestException through the callback.
 */
package tacx.unified.training.api.iam.endpoint;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.user.IdentityInfo;

public interface IdentityEndpoint {

    void storeIdentityTokens(String userId, IdentityInfo identityInfo, FutureCallback<IdentityInfo, RequestException> callback);
}
