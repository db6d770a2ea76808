/*
 * Builds and starts a GET that lists the user's subscriptions. The Call method requires the
 * Authorization, AppKey and AppVersion values and adds the optional includeV1Subscriptions flag as
 * a query parameter only when it is given. It then gets an unsent OkHttp Call from the ApiClient.
 * The Async method builds that Call and has the client run it in the background, with the response
 * read as a list of subscription objects for the callback.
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
import io.swagger.client.model.SubscriptionResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for the subscriptions of the signed-in user.
 */
public class SubscriptionsApi {
    /**
     * Client read on every build; replace it with the setter before building to send later calls
     * through another client.
     */
    private ApiClient apiClient;

    public SubscriptionsApi() {
        this(Configuration.getDefaultApiClient());
    }

    public SubscriptionsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for getUserSubscriptions */
    public Call getUserSubscriptionsCall(String authorization, String appKey, String appVersion, Boolean includeV1Subscriptions, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // The three header values are required and checked in this order; the flag is optional,
        // and a null flag only leaves the query empty.
        if (authorization == null) {
            throw new ApiException("Missing the required parameter 'authorization' when calling getUserSubscriptions(Async)");
        }
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling getUserSubscriptions(Async)");
        }
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling getUserSubscriptions(Async)");
        }
        String localVarPath = "/subscriptions";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // With true or false, the pairs from parameterToPair are added; with null nothing is
        // added, and the request has no includeV1Subscriptions parameter.
        if (includeV1Subscriptions != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("includeV1Subscriptions", includeV1Subscriptions));
        }

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        // Always set here, since nulls were rejected above; the same holds for the two headers
        // below.
        if (authorization != null) {
            localVarHeaderParams.put("Authorization", apiClient.parameterToString(authorization));
        }
        if (appKey != null) {
            localVarHeaderParams.put("AppKey", apiClient.parameterToString(appKey));
        }
        if (appVersion != null) {
            localVarHeaderParams.put("AppVersion", apiClient.parameterToString(appVersion));
        }

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = { "application/json" };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        // No content type is offered because this GET carries no body.
        final String[] localVarContentTypes = {  };
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[] { "apiKeyHeader", "apiKeyQuery" };
        // The body is null; the query list may hold the flag, and the collection list stays empty.
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, null, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /**
     * Get the subscriptions of the user (asynchronously, GET {@code /subscriptions})
     * @param authorization header Authorization (required)
     * @param appKey header AppKey (required)
     * @param appVersion header AppVersion (required)
     * @param includeV1Subscriptions query parameter includeV1Subscriptions (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call getUserSubscriptionsAsync(String authorization, String appKey, String appVersion, Boolean includeV1Subscriptions, final ApiCallback<List<SubscriptionResponse>> callback) throws ApiException {
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        Call call = getUserSubscriptionsCall(authorization, appKey, appVersion, includeV1Subscriptions, progressRequestListener);
        // The TypeToken keeps the List element type that erasure would otherwise drop, so the
        // response is read as SubscriptionResponse objects.
        Type localVarReturnType = new TypeToken<List<SubscriptionResponse>>(){}.getType();
        // Passing the type makes the client parse the response before it reaches the callback.
        apiClient.executeAsync(call, localVarReturnType, callback);
        // Returned so the caller can cancel the running call.
        return call;
    }
}
