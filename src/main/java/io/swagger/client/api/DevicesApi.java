/*
 * Wraps two GET endpoints of the device catalogue, the full list and one entry by id, as OkHttp
 * calls that are built and run through an ApiClient. Each endpoint has a pair of methods. The
 * *Call method checks the required arguments and assembles path, headers and auth names into a
 * Call via buildCall. The *Async method wires the callback's upload progress into that builder,
 * then hands the Call and a Gson result type to executeAsync. The only state is the apiClient
 * field, which every method reads when it runs, so replacing it affects only calls made
 * afterwards.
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
import io.swagger.client.model.TacxBackendCoreApiModelsDeviceV3DeviceWrapper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for the descriptions of the supported devices.
 */
public class DevicesApi {
    /**
     * Request assembly, authentication lookup and execution are all delegated to this client; the
     * class itself holds nothing else.
     */
    private ApiClient apiClient;

    /**
     * Takes its client from Configuration.getDefaultApiClient() once, at construction, so
     * replacing the default later does not reach this instance unless setApiClient is called.
     */
    public DevicesApi() {
        this(Configuration.getDefaultApiClient());
    }

    public DevicesApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Only calls built after this point use the new client; a Call already returned keeps the
     * request it was built with.
     */
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for getDevices */
    public Call getDevicesCall(String appKey, String appVersion, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // Both header values are checked before anything is built, so a null fails synchronously
        // with ApiException and no request exists yet; getDevicesAsync lets that exception reach
        // its caller rather than the callback.
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling getDevices(Async)");
        }
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling getDevices(Async)");
        }
        // A fixed path with no placeholders; this endpoint adds no query or form values, so the
        // lists and map below stay empty.
        String localVarPath = "/devices";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        // AppKey and AppVersion travel as HTTP request headers, each converted to text by
        // parameterToString.
        if (appKey != null) {
            localVarHeaderParams.put("AppKey", apiClient.parameterToString(appKey));
        }
        if (appVersion != null) {
            localVarHeaderParams.put("AppVersion", apiClient.parameterToString(appVersion));
        }

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = { "application/json" };
        // Accept is set only when selectHeaderAccept gives a non-null value for the single JSON
        // type listed.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {  };
        // The content-type list is empty because the GET sends no body (null is passed as the body
        // below); the header gets whatever selectHeaderContentType returns for an empty array.
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        // Names of the authentication schemes buildCall is asked to apply to this request.
        String[] localVarAuthNames = new String[] { "apiKeyHeader", "apiKeyQuery" };
        // The null argument is the request body; the progress listener is passed through so
        // buildCall can report bytes written.
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, null, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /**
     * Get all devices (asynchronously, GET {@code /devices})
     * @param appKey header AppKey (required)
     * @param appVersion header AppVersion (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call getDevicesAsync(String appKey, String appVersion, final ApiCallback<List<TacxBackendCoreApiModelsDeviceV3DeviceWrapper>> callback) throws ApiException {
        // A progress listener exists only when a callback is given; with a null callback the
        // builder receives a null listener.
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    // Forwards every progress event unchanged to the callback's onUploadProgress.
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        // Building happens before execution, so a missing AppKey or AppVersion throws ApiException
        // here and nothing is handed to executeAsync.
        Call call = getDevicesCall(appKey, appVersion, progressRequestListener);
        // The anonymous TypeToken subclass keeps the generic List element type at run time, so the
        // response can be read as a list of device wrappers instead of an erased raw List.
        Type localVarReturnType = new TypeToken<List<TacxBackendCoreApiModelsDeviceV3DeviceWrapper>>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        // The same Call given to executeAsync is returned, so the caller can cancel it through
        // OkHttp's Call.cancel while it runs.
        return call;
    }

    /* Build call for getDeviceById */
    public Call getDeviceByIdCall(String deviceId, String appKey, String appVersion, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // All three arguments are required; deviceId is checked first, so when several are null
        // the message names deviceId.
        if (deviceId == null) {
            throw new ApiException("Missing the required parameter 'deviceId' when calling getDeviceById(Async)");
        }
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling getDeviceById(Async)");
        }
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling getDeviceById(Async)");
        }
        // The {deviceId} placeholder is swapped for the escaped id; for an id that escapeString
        // leaves unchanged, such as 42, the path becomes /devices/42.
        String localVarPath = "/devices/{deviceId}"
            .replaceAll("\\{deviceId\\}", apiClient.escapeString(deviceId.toString()));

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

        final String[] localVarContentTypes = {  };
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[] { "apiKeyHeader", "apiKeyQuery" };
        // Built the same way as the list request apart from the path: no body, the same headers
        // and the same auth names.
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, null, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /**
     * Get one device (asynchronously, GET {@code /devices/{deviceId}})
     * @param deviceId path parameter (required)
     * @param appKey header AppKey (required)
     * @param appVersion header AppVersion (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call getDeviceByIdAsync(String deviceId, String appKey, String appVersion, final ApiCallback<TacxBackendCoreApiModelsDeviceV3DeviceWrapper> callback) throws ApiException {
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        Call call = getDeviceByIdCall(deviceId, appKey, appVersion, progressRequestListener);
        // The result type is a single wrapper, not a list, so the response is read as one JSON
        // object.
        Type localVarReturnType = new TypeToken<TacxBackendCoreApiModelsDeviceV3DeviceWrapper>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
}
