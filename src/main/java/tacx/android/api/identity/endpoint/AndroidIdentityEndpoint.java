/*
 * Stores a user's OAuth tokens through the Volley-based IdentityTokensApi and reports the stored
 * record back. storeIdentityTokens prepares the invoker with the owner key and builds the request
 * with a freshly generated id. On success it converts the response into an IdentityInfo for the
 * callback. Failures go through handleError, which turns the VolleyError into a RequestException.
 */
package tacx.android.api.identity.endpoint;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.swagger.client.api.IdentityTokensApi;
import io.swagger.client.model.TacxBackendCoreApiModelsIdentityToken;

import java.util.UUID;

import tacx.android.api.AndroidSwaggerEndpoint;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.iam.endpoint.IdentityEndpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.user.IdentityInfo;
import tacx.unified.training.data.user.IdentityInfoBuilder;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.util.functional.Optional;

public class AndroidIdentityEndpoint extends AndroidSwaggerEndpoint implements IdentityEndpoint
{
    private final IdentityTokensApi mIdentityTokensApi;

    public AndroidIdentityEndpoint(EnvironmentManager environmentManager)
    {
        super(environmentManager);

        mIdentityTokensApi = new IdentityTokensApi();
        // Base path comes from the environment's identity API URL, set once at construction.
        mIdentityTokensApi.setBasePath(environmentManager.getIdenityApiUrl());
    }

    @Override
    public void storeIdentityTokens(String ownerKey, IdentityInfo identityInfo, FutureCallback<IdentityInfo, RequestException> callback)
    {
        // The invoker is prepared again with the owner key on every call, before the request is
        // sent.
        initializeVolley(mIdentityTokensApi.getInvoker(), Optional.of(ownerKey));

        Response.ErrorListener errorListener = error -> handleError(error, callback);

        TacxBackendCoreApiModelsIdentityToken request = new TacxBackendCoreApiModelsIdentityToken();
        request.setOauthToken(identityInfo.getOAuthToken());
        request.setOauthTokenSecret(identityInfo.getOAuthTokenSecret());
        request.setProviderUserId(identityInfo.getProviderUserId());
        // A new random id is sent on each call, so two calls with the same identity info send
        // different ids.
        request.setId(UUID.randomUUID());

        // The callback gets the values from the response, not the input; the response id is turned
        // into a string.
        mIdentityTokensApi.createTokens(request,
                (response) -> callback.onSuccess(new IdentityInfoBuilder()
                        .id(response.getId().toString())
                        .oAuthToken(response.getOauthToken())
                        .oAuthTokenSecret(response.getOauthTokenSecret())
                        .providerUserId(response.getProviderUserId())
                        .build()), errorListener);
    }

    /**
     * When the server answered, its status code is used and its response body, as a string,
     * becomes the message. When no response came back, the code is 0 and Volley's error message is
     * used.
     */
    private void handleError(VolleyError error, FutureCallback<IdentityInfo, RequestException> callback)
    {
        if(error.networkResponse != null)
            callback.onError(new RequestException(error.networkResponse.statusCode, new String(error.networkResponse.data)));
        else
            callback.onError(new RequestException(0, error.getMessage()));
    }
}
