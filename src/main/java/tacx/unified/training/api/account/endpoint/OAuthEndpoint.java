/*
 * Declares the two asynchronous OAuth steps: authorize yields an AuthorizationResponse holding a
 * URI, and token yields a TokenResponse. Either may instead report failure through the callback's
 * onError with a RequestException.
 */
package tacx.unified.training.api.account.endpoint;

import tacx.unified.training.api.account.request.AuthorizationRequest;
import tacx.unified.training.api.account.request.TokenRequest;
import tacx.unified.training.api.account.result.AuthorizationResponse;
import tacx.unified.training.api.account.result.TokenResponse;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;

public interface OAuthEndpoint {
    void authorize(AuthorizationRequest request, FutureCallback<AuthorizationResponse, RequestException> callback);

    void token(TokenRequest request, FutureCallback<TokenResponse, RequestException> callback);
}
