/*
 * Builds and starts the HTTP calls that register or unregister a device for push notifications.
 * Each endpoint has a pair of methods. The ...Call method checks that every required argument is
 * non-null, collects the headers and picks the Accept and Content-Type values, then hands
 * everything to the shared ApiClient, which returns an unsent OkHttp Call. The ...Async method
 * wraps the caller's callback as an upload progress listener, builds that Call and passes it to
 * the client to run in the background. The only state is the ApiClient field, which each method
 * reads when it builds a call.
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
import io.swagger.client.model.NotificationPreferenceDTO;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for the registration of a device for push notifications.
 */
public class PushNotificationsApi {
    /**
     * Client that turns the collected path, headers and body into a Call and runs it; every method
     * dereferences it while building, so it must be non-null by then.
     */
    private ApiClient apiClient;

    /**
     * Takes whatever client Configuration returns as the default at construction time, so a later
     * replacement of that default does not reach this instance.
     */
    public PushNotificationsApi() {
        this(Configuration.getDefaultApiClient());
    }

    public PushNotificationsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Calls built after this go through the new client; a Call already returned was built by the
     * client held at that moment.
     */
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for registerForPushNotificationService */
    public Call registerForPushNotificationServiceCall(String authorization, String appKey, String appVersion, NotificationPreferenceDTO body, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // These checks run before any header or body is built, so a null argument throws
        // ApiException and no request is made; the first null in the order authorization, appKey,
        // appVersion, body decides the message.
        if (authorization == null) {
            throw new ApiException("Missing the required parameter 'authorization' when calling registerForPushNotificationService(Async)");
        }
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling registerForPushNotificationService(Async)");
        }
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling registerForPushNotificationService(Async)");
        }
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling registerForPushNotificationService(Async)");
        }
        String localVarPath = "/pushnotifications/register";

        // This endpoint takes no query parameters, so both lists are passed to buildCall empty.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        // The checks above have already thrown on null, so all three headers are always set, each
        // value converted through parameterToString.
        if (authorization != null) {
            localVarHeaderParams.put("Authorization", apiClient.parameterToString(authorization));
        }
        if (appKey != null) {
            localVarHeaderParams.put("AppKey", apiClient.parameterToString(appKey));
        }
        if (appVersion != null) {
            localVarHeaderParams.put("AppVersion", apiClient.parameterToString(appVersion));
        }

        // There are no form fields: the DTO goes as the request body instead, under the JSON
        // content type chosen below.
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = { "application/json" };
        // Accept is added only when selectHeaderAccept gives a non-null value; otherwise the
        // request carries no Accept header from here.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = { "application/json" };
        // Content-Type is put unconditionally, with whatever selectHeaderContentType returns for
        // the JSON-only list.
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        // Names of the auth schemes this endpoint accepts, handed to buildCall together with the
        // headers.
        String[] localVarAuthNames = new String[] { "apiKeyHeader", "apiKeyQuery" };
        // This only builds the POST with the DTO as body; nothing is sent until the Call is
        // executed, as the Async method does.
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, body, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /**
     * Register a device for push notifications (asynchronously, POST {@code /pushnotifications/register})
     * @param authorization header Authorization (required)
     * @param appKey header AppKey (required)
     * @param appVersion header AppVersion (required)
     * @param body request body (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call registerForPushNotificationServiceAsync(String authorization, String appKey, String appVersion, NotificationPreferenceDTO body, final ApiCallback<Void> callback) throws ApiException {
        // A listener is made only when there is a callback; with a null callback the call is built
        // without a progress listener.
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    // Forwards each upload progress report from the request body to the caller's
                    // callback unchanged.
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        // If building throws ApiException, executeAsync is never reached and the callback is not
        // invoked; the exception goes straight to the caller.
        Call call = registerForPushNotificationServiceCall(authorization, appKey, appVersion, body, progressRequestListener);
        // The two-argument overload is used because the callback is typed Void: no response type
        // is given for the body to be read into.
        apiClient.executeAsync(call, callback);
        // The Call is returned so the caller can keep it, for example to cancel the request while
        // it runs.
        return call;
    }

    /* Build call for unregisterPushNotificationService */
    public Call unregisterPushNotificationServiceCall(String authorization, String appKey, String appVersion, NotificationPreferenceDTO body, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // Same checks in the same order as the register call; only the method name in the messages
        // differs.
        if (authorization == null) {
            throw new ApiException("Missing the required parameter 'authorization' when calling unregisterPushNotificationService(Async)");
        }
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling unregisterPushNotificationService(Async)");
        }
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling unregisterPushNotificationService(Async)");
        }
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling unregisterPushNotificationService(Async)");
        }
        // The only difference from the register call: requests go to the unregister path, still as
        // a POST with the same headers, body and auth names.
        String localVarPath = "/pushnotifications/unregister";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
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

        final String[] localVarContentTypes = { "application/json" };
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[] { "apiKeyHeader", "apiKeyQuery" };
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, body, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /**
     * Unregister a device from push notifications (asynchronously, POST {@code /pushnotifications/unregister})
     * @param authorization header Authorization (required)
     * @param appKey header AppKey (required)
     * @param appVersion header AppVersion (required)
     * @param body request body (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call unregisterPushNotificationServiceAsync(String authorization, String appKey, String appVersion, NotificationPreferenceDTO body, final ApiCallback<Void> callback) throws ApiException {
        // As in the register method, the progress listener exists only for a non-null callback.
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        // Building may throw before anything is queued; after that the call runs in the background
        // and the callback gets the outcome.
        Call call = unregisterPushNotificationServiceCall(authorization, appKey, appVersion, body, progressRequestListener);
        apiClient.executeAsync(call, callback);
        return call;
    }
}
