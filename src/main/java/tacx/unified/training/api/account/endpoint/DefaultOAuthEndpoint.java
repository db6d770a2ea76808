/*
 * Answers both OAuthEndpoint calls by invoking onError synchronously with a RequestException of
 * code -1, so neither an AuthorizationResponse nor a TokenResponse is ever produced.
 */
package tacx.unified.training.api.account.endpoint;

import tacx.unified.training.api.account.request.AuthorizationRequest;
import tacx.unified.training.api.account.request.TokenRequest;
import tacx.unified.training.api.account.result.AuthorizationResponse;
import tacx.unified.training.api.account.result.TokenResponse;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;

public class DefaultOAuthEndpoint implements OAuthEndpoint {
    @Override
    public void authorize(AuthorizationRequest request, FutureCallback<AuthorizationResponse, RequestException> callback) {
        callback.onError(
                new RequestException(-1, "Request Not Implemented")
        );
    }

    @Override
    public void token(TokenRequest request, FutureCallback<TokenResponse, RequestException> callback) {
        // The TokenRequest, including its grant type and credentials, is neither read nor
        // forwarded.
        callback.onError(
                new RequestException(-1, "Request Not Implemented")
        );
    }
}
