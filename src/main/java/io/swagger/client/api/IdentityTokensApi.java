package io.swagger.client.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Pair;
import io.swagger.client.model.TacxBackendCoreApiModelsIdentityToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client (Volley) for the OAuth tokens of the identities a user has linked.
 */
public class IdentityTokensApi {
    String basePath = "http://localhost";
    ApiInvoker apiInvoker = new ApiInvoker();

    public ApiInvoker getInvoker() {
        return apiInvoker;
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    /**
     * Stores the tokens of an identity (POST {@code /identitytokens}).
     *
     * @param body the tokens (required)
     * @param responseListener gets the stored tokens
     * @param errorListener gets the failure; a missing body fails there too
     */
    public void createTokens(TacxBackendCoreApiModelsIdentityToken body,
                             final Response.Listener<TacxBackendCoreApiModelsIdentityToken> responseListener,
                             final Response.ErrorListener errorListener) {
        // verify the required parameter 'body' is set
        if (body == null) {
            errorListener.onErrorResponse(new VolleyError("Missing the required parameter 'body' when calling createTokens"));
            return;
        }
        String path = "/identitytokens";
        List<Pair> queryParams = new ArrayList<Pair>();
        Map<String, String> headerParams = new HashMap<String, String>();
        headerParams.put("Accept", "application/json");

        try {
            apiInvoker.invokeAPI(basePath, path, "POST", queryParams, body, headerParams, "application/json",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String localVarResponse) {
                        try {
                            responseListener.onResponse((TacxBackendCoreApiModelsIdentityToken) ApiInvoker.deserialize(localVarResponse, "", TacxBackendCoreApiModelsIdentityToken.class));
                        } catch (RuntimeException exception) {
                            errorListener.onErrorResponse(new VolleyError(exception));
                        }
                    }
                }, errorListener);
        } catch (ApiException ex) {
            errorListener.onErrorResponse(new VolleyError(ex));
        }
    }
}
