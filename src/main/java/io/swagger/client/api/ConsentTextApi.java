package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.ProgressRequestBody;
import io.swagger.client.model.ConsentTextArray;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for the texts of the consents a user is asked for.
 */
public class ConsentTextApi {
    private ApiClient apiClient;

    public ConsentTextApi() {
        this(Configuration.getDefaultApiClient());
    }

    public ConsentTextApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for getConsentText */
    public Call getConsentTextCall(String consentTypeId, List<String> locale, String clientId, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        if (consentTypeId == null) {
            throw new ApiException("Missing the required parameter 'consentTypeId' when calling getConsentText(Async)");
        }
        String localVarPath = "/consenttext/{consentTypeId}"
            .replaceAll("\\{consentTypeId\\}", apiClient.escapeString(consentTypeId.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (locale != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("locale", locale));
        }
        if (clientId != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("clientId", clientId));
        }

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = { "application/json" };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {  };
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[] { "apiKeyHeader", "apiKeyQuery" };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, null, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /**
     * Get the texts of a consent in the given locales (asynchronously, GET {@code /consenttext/{consentTypeId}})
     * @param consentTypeId path parameter (required)
     * @param locale query parameter locale (optional)
     * @param clientId query parameter clientId (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call getConsentTextAsync(String consentTypeId, List<String> locale, String clientId, final ApiCallback<ConsentTextArray> callback) throws ApiException {
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        Call call = getConsentTextCall(consentTypeId, locale, clientId, progressRequestListener);
        Type localVarReturnType = new TypeToken<ConsentTextArray>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
}
