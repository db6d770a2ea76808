/*
 * Adapts the shared OAuth endpoint contract to the generated Oauth client, built once against the
 * environment's accounts URL. authorize and token each give execute an anonymous EndpointExecutor
 * with two type parameters. Its getRequest copies the shared request's fields into the generated
 * model and returns an initialized AndroidApiRequest, and its parseResult converts the generated
 * response into the shared result type named in the callback. An error reply whose JSON message
 * contains invalid_grant is turned into a RequestException with that key.
 */
package tacx.android.api.account.endpoint;

import com.appspot.tacx_account.oauth.Oauth;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpResponseException;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import tacx.android.api.AndroidApiConstants;
import tacx.android.api.AndroidApiRequest;
import tacx.android.api.Endpoint;
import tacx.unified.training.api.account.endpoint.OAuthEndpoint;
import tacx.unified.training.api.account.request.AuthorizationRequest;
import tacx.unified.training.api.account.request.TokenRequest;
import tacx.unified.training.api.account.result.AuthorizationResponse;
import tacx.unified.training.api.account.result.TokenResponse;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.util.functional.Optional;

public class AndroidOAuthEndpoint extends Endpoint<Oauth> implements OAuthEndpoint {

    /**
     * Gets an API service handle to make calls.
     *
     * @param rootUrl the root URL for the request
     * @return an Oauth service handle
     */
    private static Oauth getOAuthApiServiceHandle(String rootUrl) {
        // Built the same way as the User handle: the shared transport and JSON factory from
        // AndroidApiConstants, and no request initializer.
        final Oauth.Builder builder = new Oauth.Builder(
                AndroidApiConstants.HTTP_TRANSPORT,
                AndroidApiConstants.JSON_FACTORY, null);
        builder.setApplicationName("Tacx Uplink Library");
        builder.setRootUrl(rootUrl);

        return builder.build();
    }

    /**
     * Constructor.
     *
     * @param environmentManager the environment contract
     */
    public AndroidOAuthEndpoint(EnvironmentManager environmentManager) {
        // Uses the same getAccountsApiUrl getter as the user endpoint, so OAuth and account calls
        // are rooted at one URL.
        super(getOAuthApiServiceHandle(environmentManager.getAccountsApiUrl()),
                environmentManager);
    }

    @Override
    public void authorize(final AuthorizationRequest content,
                          FutureCallback<AuthorizationResponse, RequestException> callback) {

        // Unlike the Void user calls, this executor carries both the generated response type and
        // the shared AuthorizationResponse type, and it supplies parseResult to convert one into
        // the other.
        execute(new EndpointExecutor<com.appspot.tacx_account.oauth.model.AuthorizationResponse,
                AuthorizationResponse>(
                mEnvironmentManager) {
            @Override
            public AbstractGoogleJsonClientRequest<com.appspot.tacx_account.oauth.model.AuthorizationResponse> getRequest()
                    throws IOException {
                final com.appspot.tacx_account.oauth.model.AuthorizationRequest request =
                        new com.appspot.tacx_account.oauth.model.AuthorizationRequest();
                // State, client id, redirect URI, response type and token are copied one to one.
                // No field is checked or defaulted here.
                request.setState(content.getState());
                request.setClientId(content.getClientId());
                request.setRedirectUri(content.getRedirectUri());
                request.setResponseType(content.getResponseType());
                request.setToken(content.getToken());
                final Oauth.Authorize authorize = mJsonClient.authorize(request);
                final AndroidApiRequest<com.appspot.tacx_account.oauth.model.AuthorizationResponse> apiRequest =
                        new AndroidApiRequest<>(authorize);
                initialize(apiRequest, Optional.empty());

                return apiRequest;
            }

            @Override
            public AuthorizationResponse parseResult(com.appspot.tacx_account.oauth.model.AuthorizationResponse result) {
                // Only the URI of the generated response is kept in the shared result.
                return new AuthorizationResponse(result.getUri());
            }
        }, callback);
    }

    @Override
    public void token(final TokenRequest content,
                      FutureCallback<TokenResponse, RequestException> callback) {

        execute(new EndpointExecutor<com.appspot.tacx_account.oauth.model.TokenResponse,
                TokenResponse>(mEnvironmentManager) {
            @Override
            public AbstractGoogleJsonClientRequest<com.appspot.tacx_account.oauth.model.TokenResponse> getRequest() throws IOException {
                final com.appspot.tacx_account.oauth.model.TokenRequest request =
                        new com.appspot.tacx_account.oauth.model.TokenRequest();
                request.setClientId(content.getClientId());
                request.setClientSecret(content.getClientSecret());
                request.setCode(content.getCode());
                // The grant type enum is sent as its getName() string. getGrantType() must not
                // return null, or this line throws a NullPointerException before any request is
                // built.
                request.setGrantType(content.getGrantType().getName());
                // Password, username, code, refresh token and scope are all set whatever the grant
                // type, so fields that do not apply to the chosen grant are sent as whatever
                // content holds.
                request.setPassword(content.getPassword());
                request.setRedirectUri(content.getRedirectUri());
                request.setRefreshToken(content.getRefreshToken());
                request.setScope(content.getScope());
                request.setUsername(content.getUsername());
                final Oauth.Token token = mJsonClient.token(request);
                final AndroidApiRequest<com.appspot.tacx_account.oauth.model.TokenResponse> apiRequest =
                        new AndroidApiRequest<>(token);
                initialize(apiRequest, Optional.empty());

                return apiRequest;
            }

            @Override
            public TokenResponse parseResult(com.appspot.tacx_account.oauth.model.TokenResponse result) {
                // Only the access token and its expiry are carried into the shared TokenResponse.
                return new TokenResponse(result.getAccessToken(), result.getExpiresIn());
            }
        }, callback);
    }

    @Override
    protected RequestException checkHttpResponseException(HttpResponseException responseException) {
        try {
            // The error body is parsed as a JSON object. Content that is not valid JSON raises
            // JSONException, which ends in null below.
            final JSONObject body = new JSONObject(responseException.getContent());
            // optString returns an empty string when message is absent, so such a body falls to
            // null. A message of invalid_grant: bad code contains the key, so it becomes a
            // RequestException with the original status code, for example 400, and the key
            // invalid_grant.
            if (body.optString("message").contains("invalid_grant")) {
                return new RequestException(responseException.getStatusCode(), "invalid_grant");
            } else {
                return null;
            }
        } catch (JSONException e) {
            // A body that cannot be parsed is left unmapped, the same result as a JSON body whose
            // message lacks invalid_grant.
            return null;
        }

    }
}
