/*
 * Wraps the firmware endpoints, one for all products and one keyed by a product identifier or
 * correlation id, as OkHttp calls run through an ApiClient. A builder method validates the AppKey
 * and AppVersion headers plus any path value, then passes path, headers and auth scheme names to
 * buildCall. Its async partner adapts the callback into a progress listener, builds the Call, and
 * queues it with a Gson result type through executeAsync. Both methods of a pair read the same
 * apiClient field, so replacing the client affects only calls built after the change.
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
import io.swagger.client.model.TacxBackendCoreApiModelsDeviceV3Firmware;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for the firmware releases of the devices.
 */
public class FirmwareApi {
    /**
     * The shared collaborator for every request this class makes; it is never null-checked here,
     * so a null client fails at the first call.
     */
    private ApiClient apiClient;

    /**
     * Binds to Configuration.getDefaultApiClient() once; a default installed later is not picked
     * up unless setApiClient is called.
     */
    public FirmwareApi() {
        this(Configuration.getDefaultApiClient());
    }

    public FirmwareApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Takes effect for the next built call; Calls returned earlier are unaffected.
     */
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for getAllFirmware */
    public Call getAllFirmwareCall(String appKey, String appVersion, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // Required headers are checked up front, so a null fails with ApiException before any Call
        // exists and before any callback could be invoked.
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling getAllFirmware(Async)");
        }
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling getAllFirmware(Async)");
        }
        // The collection path; firmware for every product comes back from this one request with no
        // query parameters.
        String localVarPath = "/firmware";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        // Both values become request headers through parameterToString; they are not sent in the
        // query string.
        if (appKey != null) {
            localVarHeaderParams.put("AppKey", apiClient.parameterToString(appKey));
        }
        if (appVersion != null) {
            localVarHeaderParams.put("AppVersion", apiClient.parameterToString(appVersion));
        }

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = { "application/json" };
        // Asks the client to pick an Accept value from the JSON-only list and adds the header only
        // when one is chosen.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {  };
        // No body is sent, so the content-type candidates are empty and the header takes whatever
        // the client selects for that case.
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        // Scheme names handed to buildCall so it can attach the matching configured credentials.
        String[] localVarAuthNames = new String[] { "apiKeyHeader", "apiKeyQuery" };
        // The body argument is null for this GET; the listener, possibly null, is forwarded for
        // upload progress.
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, null, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /**
     * Get the firmware of all devices (asynchronously, GET {@code /firmware})
     * @param appKey header AppKey (required)
     * @param appVersion header AppVersion (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call getAllFirmwareAsync(String appKey, String appVersion, final ApiCallback<List<TacxBackendCoreApiModelsDeviceV3Firmware>> callback) throws ApiException {
        // Stays null when no callback is given, so no progress is reported in that case.
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        // Any ApiException from validation is thrown here, synchronously, rather than delivered to
        // the callback.
        Call call = getAllFirmwareCall(appKey, appVersion, progressRequestListener);
        // Captures List<TacxBackendCoreApiModelsDeviceV3Firmware> as a full generic Type, which
        // plain class literals cannot express because of erasure.
        Type localVarReturnType = new TypeToken<List<TacxBackendCoreApiModelsDeviceV3Firmware>>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        // Returning the queued Call lets the caller cancel or inspect it while the response is
        // pending.
        return call;
    }

    /* Build call for getFirmwareByProductIdentifierOrCorrelationId */
    public Call getFirmwareByProductIdentifierOrCorrelationIdCall(String productIdentifierOrCorrelationId, String appKey, String appVersion, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // Three required values; the path value is checked first, then AppKey, then AppVersion,
        // and the first null found decides the message.
        if (productIdentifierOrCorrelationId == null) {
            throw new ApiException("Missing the required parameter 'productIdentifierOrCorrelationId' when calling getFirmwareByProductIdentifierOrCorrelationId(Async)");
        }
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling getFirmwareByProductIdentifierOrCorrelationId(Async)");
        }
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling getFirmwareByProductIdentifierOrCorrelationId(Async)");
        }
        // The single placeholder is replaced by the escaped identifier; for a value escapeString
        // keeps as is, such as ABC1, the path becomes /firmware/ABC1.
        String localVarPath = "/firmware/{productIdentifierOrCorrelationId}"
            .replaceAll("\\{productIdentifierOrCorrelationId\\}", apiClient.escapeString(productIdentifierOrCorrelationId.toString()));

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
        // Same request shape as the list call: GET, no body, the same auth names, and only the
        // path differs.
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, null, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /**
     * Get the firmware of one device (asynchronously, GET {@code /firmware/{productIdentifierOrCorrelationId}})
     * @param productIdentifierOrCorrelationId path parameter (required)
     * @param appKey header AppKey (required)
     * @param appVersion header AppVersion (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call getFirmwareByProductIdentifierOrCorrelationIdAsync(String productIdentifierOrCorrelationId, String appKey, String appVersion, final ApiCallback<TacxBackendCoreApiModelsDeviceV3Firmware> callback) throws ApiException {
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        Call call = getFirmwareByProductIdentifierOrCorrelationIdCall(productIdentifierOrCorrelationId, appKey, appVersion, progressRequestListener);
        // A single firmware object is expected here, unlike the list type used by
        // getAllFirmwareAsync.
        Type localVarReturnType = new TypeToken<TacxBackendCoreApiModelsDeviceV3Firmware>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
}
