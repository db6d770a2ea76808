/*
 * Retrieves the news feed with one parameterless GET to /news through an ApiClient.
 * getNewsItemsCall assembles only the Accept and Content-Type headers and the auth scheme names,
 * with no body, and returns the Call from buildCall. getNewsItemsAsync adapts the callback into an
 * upload-progress listener, builds that Call, and queues it with a Gson result type through
 * executeAsync.
 */
package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.ProgressRequestBody;
import io.swagger.client.model.NewsGet200TextPlainResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for the news feed.
 */
public class NewsApi {
    /**
     * Every request this class makes is built and run by this client.
     */
    private ApiClient apiClient;

    /**
     * Binds once to Configuration.getDefaultApiClient(); later changes to the default need
     * setApiClient to take effect.
     */
    public NewsApi() {
        this(Configuration.getDefaultApiClient());
    }

    public NewsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for getNewsItems */
    public Call getNewsItemsCall(final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // A fixed path with no placeholders, query values or form fields.
        String localVarPath = "/news";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        // No app headers are sent for news; the map receives only Accept and Content-Type.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = { "application/json" };
        // Accept is set only when the client returns a non-null pick from the JSON-only list.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {  };
        // No body is sent, so no content types are offered and the client's choice for an empty
        // list is used.
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[] { "apiKeyHeader", "apiKeyQuery" };
        // null is the request body; the listener, possibly null, is passed on for progress
        // reporting.
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, null, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /**
     * Get the news items (asynchronously, GET {@code /news})
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call getNewsItemsAsync(final ApiCallback<NewsGet200TextPlainResponse> callback) throws ApiException {
        // The listener exists only when there is a callback to forward progress to.
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        // No argument validation happens before buildCall, since the call has no parameters.
        Call call = getNewsItemsCall(progressRequestListener);
        // The TypeToken subclass records NewsGet200TextPlainResponse as the target type for the
        // JSON reply.
        Type localVarReturnType = new TypeToken<NewsGet200TextPlainResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        // Returns the queued Call so the caller can cancel it.
        return call;
    }
}
