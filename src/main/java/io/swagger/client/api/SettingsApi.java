/*
 * Builds and starts the HTTP calls that read, replace and create the user's device settings. All
 * three use the same path and differ only in the HTTP method: GET, PUT and POST. Each ...Call
 * method checks its required arguments, sets the AppKey and AppVersion headers and the content
 * types, and gets an unsent OkHttp Call from the ApiClient. Each ...Async method wraps the
 * callback as an upload progress listener, builds that Call and passes it to the client to run in
 * the background. Only the read call gives a response type, so only its result reaches the
 * callback as a parsed settings object. None of these calls sets an Authorization header.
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
import io.swagger.client.model.TacxBackendCoreApiModelsDeviceV3UserDeviceSettings;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for the device settings of the signed-in user (the token goes in a default header).
 */
public class SettingsApi {
    /**
     * Shared client read whenever a call is built; swapping it through the setter affects only
     * calls built afterwards.
     */
    private ApiClient apiClient;

    /**
     * Takes the client that Configuration gives as default when this object is made.
     */
    public SettingsApi() {
        this(Configuration.getDefaultApiClient());
    }

    public SettingsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for getUserSettings */
    public Call getUserSettingsCall(String appKey, String appVersion, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // A read needs only the two header values; if either is null, ApiException is thrown
        // before anything is built.
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling getUserSettings(Async)");
        }
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling getUserSettings(Async)");
        }
        // Read, replace and create all use this one path; the HTTP method passed to buildCall is
        // what selects the operation.
        String localVarPath = "/settings";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        // Only AppKey and AppVersion are set, and both are always present because nulls were
        // rejected above; no Authorization header is added here.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        if (appKey != null) {
            localVarHeaderParams.put("AppKey", apiClient.parameterToString(appKey));
        }
        if (appVersion != null) {
            localVarHeaderParams.put("AppVersion", apiClient.parameterToString(appVersion));
        }

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = { "application/json" };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // Accept is added only when selectHeaderAccept returns a non-null value.
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        // A GET sends no body, so no content type is offered; the header is still put with
        // whatever selectHeaderContentType returns for the empty list.
        final String[] localVarContentTypes = {  };
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[] { "apiKeyHeader", "apiKeyQuery" };
        // The body argument is null, matching a GET with no payload.
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, null, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /**
     * Get the device settings of the user (asynchronously, GET {@code /settings})
     * @param appKey header AppKey (required)
     * @param appVersion header AppVersion (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call getUserSettingsAsync(String appKey, String appVersion, final ApiCallback<TacxBackendCoreApiModelsDeviceV3UserDeviceSettings> callback) throws ApiException {
        // No listener is made for a null callback; otherwise upload progress is forwarded to it.
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        Call call = getUserSettingsCall(appKey, appVersion, progressRequestListener);
        // The anonymous TypeToken subclass keeps the generic type available at runtime, so the
        // client knows which model to read the response into.
        Type localVarReturnType = new TypeToken<TacxBackendCoreApiModelsDeviceV3UserDeviceSettings>(){}.getType();
        // The three-argument overload passes that type, so the callback receives the parsed
        // settings object.
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /* Build call for updateUserSettings */
    public Call updateUserSettingsCall(String appKey, String appVersion, TacxBackendCoreApiModelsDeviceV3UserDeviceSettings body, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // Replacing needs a body as well as both headers; a null one throws ApiException and
        // nothing is sent.
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling updateUserSettings(Async)");
        }
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling updateUserSettings(Async)");
        }
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling updateUserSettings(Async)");
        }
        String localVarPath = "/settings";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        // Same header set as the read call: AppKey and AppVersion only.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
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

        // The body goes as JSON, so only application/json is offered as Content-Type.
        final String[] localVarContentTypes = { "application/json" };
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[] { "apiKeyHeader", "apiKeyQuery" };
        // A PUT with the settings object as body, on the same path as the read.
        return apiClient.buildCall(localVarPath, "PUT", localVarQueryParams, localVarCollectionQueryParams, body, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /**
     * Replace the device settings of the user (asynchronously, PUT {@code /settings})
     * @param appKey header AppKey (required)
     * @param appVersion header AppVersion (required)
     * @param body request body (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call updateUserSettingsAsync(String appKey, String appVersion, TacxBackendCoreApiModelsDeviceV3UserDeviceSettings body, final ApiCallback<Void> callback) throws ApiException {
        // A listener is made only for a non-null callback; it forwards the upload progress of the
        // settings body.
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        // A missing argument throws here, before executeAsync, so the callback is never called in
        // that case.
        Call call = updateUserSettingsCall(appKey, appVersion, body, progressRequestListener);
        // The callback is typed Void, so no response type is given and no body is parsed for it.
        apiClient.executeAsync(call, callback);
        return call;
    }

    /* Build call for createUserSettings */
    public Call createUserSettingsCall(String appKey, String appVersion, TacxBackendCoreApiModelsDeviceV3UserDeviceSettings body, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // Creating has the same three required arguments as replacing, checked in the same order.
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling createUserSettings(Async)");
        }
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling createUserSettings(Async)");
        }
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling createUserSettings(Async)");
        }
        String localVarPath = "/settings";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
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
        // A POST where the replace call uses PUT; path, headers, body and auth names are otherwise
        // the same.
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, body, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /**
     * Create the device settings of the user (asynchronously, POST {@code /settings})
     * @param appKey header AppKey (required)
     * @param appVersion header AppVersion (required)
     * @param body request body (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call createUserSettingsAsync(String appKey, String appVersion, TacxBackendCoreApiModelsDeviceV3UserDeviceSettings body, final ApiCallback<Void> callback) throws ApiException {
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        // As with replace, building may throw before the call is queued.
        Call call = createUserSettingsCall(appKey, appVersion, body, progressRequestListener);
        // The call runs in the background; the returned Call lets the caller cancel it.
        apiClient.executeAsync(call, callback);
        return call;
    }
}
