/*
 * Builds and sends the badge requests: the full list at /badges, the user's earned badges at
 * /badges/earned, and one badge by id. Each endpoint has a ...Call method that rejects null
 * required arguments with ApiException, collects the path, query and header values, and asks
 * ApiClient.buildCall for an OkHttp Call. Its ...Async partner calls that method, then passes the
 * Call to apiClient.executeAsync along with the Gson type to decode into. The apiClient field is
 * the only state, and it is read each time a call is built or executed.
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
import io.swagger.client.model.BadgeModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for the badges a user can earn and has earned.
 */
public class BadgesApi {
    /**
     * Replaced by setApiClient, and read anew by every builder and Async method, so a swap takes
     * effect for the next call made.
     */
    private ApiClient apiClient;

    public BadgesApi() {
        // Stores whatever Configuration.getDefaultApiClient returns at this moment; a later
        // replacement of that default is not seen by this instance, because only the reference is
        // kept.
        this(Configuration.getDefaultApiClient());
    }

    public BadgesApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for getAllEarnedBadges */
    public Call getAllEarnedBadgesCall(String authorization, String appKey, String appVersion, String language, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // The three header values are required and checked in this order, so if several are
        // missing the message names authorization. The throw happens before any part of the
        // request is assembled.
        if (authorization == null) {
            throw new ApiException("Missing the required parameter 'authorization' when calling getAllEarnedBadges(Async)");
        }
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling getAllEarnedBadges(Async)");
        }
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling getAllEarnedBadges(Async)");
        }
        // Fixed path with no placeholders; it is passed unchanged to buildCall.
        String localVarPath = "/badges/earned";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        // Stays empty for this endpoint, but buildCall takes it as a separate argument, so it is
        // still supplied.
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // language is optional: when it is null, no language pair is added at all, rather than an
        // empty one.
        if (language != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("language", language));
        }

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        // The checks above throw on null, so this test passes every time it is reached, and all
        // three headers are set.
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
        // Accept is put into the map only when selectHeaderAccept gives a non-null value for the
        // JSON-only list.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        // The content-type list is empty because this GET sends no body (buildCall receives null
        // as the body). Content-Type is still stored with whatever selectHeaderContentType returns
        // for the empty list.
        final String[] localVarContentTypes = {  };
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        // Names of the auth settings handed to buildCall; the same two are listed for every
        // endpoint in this class.
        String[] localVarAuthNames = new String[] { "apiKeyHeader", "apiKeyQuery" };
        // Only builds the Call; nothing goes over the wire until it is executed, as the Async
        // method does.
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, null, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /**
     * Get the badges the user has earned (asynchronously, GET {@code /badges/earned})
     * @param authorization header Authorization (required)
     * @param appKey header AppKey (required)
     * @param appVersion header AppVersion (required)
     * @param language query parameter language (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call getAllEarnedBadgesAsync(String authorization, String appKey, String appVersion, String language, final ApiCallback<List<BadgeModel>> callback) throws ApiException {
        // Stays null when there is no callback, so no upload-progress listener is attached. When
        // there is one, upload progress is forwarded to callback.onUploadProgress.
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        // Building first means a missing required argument throws ApiException here, before
        // executeAsync is reached, so nothing is queued.
        Call call = getAllEarnedBadgesCall(authorization, appKey, appVersion, language, progressRequestListener);
        // The anonymous TypeToken subclass keeps the generic List<BadgeModel> type at runtime,
        // which List.class cannot, so the JSON array is decoded into BadgeModel elements.
        Type localVarReturnType = new TypeToken<List<BadgeModel>>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        // The same Call that was given to executeAsync is returned, so the caller can keep it, for
        // example to cancel it.
        return call;
    }

    /* Build call for getAllAvailableBadges */
    public Call getAllAvailableBadgesCall(String authorization, String appKey, String appVersion, String language, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // Same required-argument checks and order as the earned-badges builder; only the operation
        // named in the messages differs.
        if (authorization == null) {
            throw new ApiException("Missing the required parameter 'authorization' when calling getAllAvailableBadges(Async)");
        }
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling getAllAvailableBadges(Async)");
        }
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling getAllAvailableBadges(Async)");
        }
        // The unfiltered badge list; apart from this path and the messages, the request is built
        // exactly like the earned-badges one.
        String localVarPath = "/badges";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (language != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("language", language));
        }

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

        final String[] localVarContentTypes = {  };
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        // Same two auth names as every other endpoint here.
        String[] localVarAuthNames = new String[] { "apiKeyHeader", "apiKeyQuery" };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, null, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /**
     * Get all badges a user can earn (asynchronously, GET {@code /badges})
     * @param authorization header Authorization (required)
     * @param appKey header AppKey (required)
     * @param appVersion header AppVersion (required)
     * @param language query parameter language (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call getAllAvailableBadgesAsync(String authorization, String appKey, String appVersion, String language, final ApiCallback<List<BadgeModel>> callback) throws ApiException {
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        // A null required argument throws here, before anything is queued.
        Call call = getAllAvailableBadgesCall(authorization, appKey, appVersion, language, progressRequestListener);
        // The callback again receives a List<BadgeModel>, captured through an anonymous TypeToken
        // subclass.
        Type localVarReturnType = new TypeToken<List<BadgeModel>>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /* Build call for getBadgeDetailsById */
    public Call getBadgeDetailsByIdCall(String badgeId, String authorization, String appKey, String appVersion, String language, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // badgeId is checked first, then the three headers. Without this check a null id would
        // fail at badgeId.toString() below with a NullPointerException instead of an ApiException.
        if (badgeId == null) {
            throw new ApiException("Missing the required parameter 'badgeId' when calling getBadgeDetailsById(Async)");
        }
        if (authorization == null) {
            throw new ApiException("Missing the required parameter 'authorization' when calling getBadgeDetailsById(Async)");
        }
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling getBadgeDetailsById(Async)");
        }
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling getBadgeDetailsById(Async)");
        }
        // The {badgeId} placeholder is replaced by the value escapeString returns; for example, an
        // id that escapes to 42 gives /badges/42. replaceAll takes a regular expression, so the
        // braces are escaped with backslashes.
        String localVarPath = "/badges/{badgeId}"
            .replaceAll("\\{badgeId\\}", apiClient.escapeString(badgeId.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // language is still an optional query pair on the one-badge request, added only when it is
        // non-null.
        if (language != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("language", language));
        }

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

        final String[] localVarContentTypes = {  };
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[] { "apiKeyHeader", "apiKeyQuery" };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, null, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /**
     * Get one badge (asynchronously, GET {@code /badges/{badgeId}})
     * @param badgeId path parameter (required)
     * @param authorization header Authorization (required)
     * @param appKey header AppKey (required)
     * @param appVersion header AppVersion (required)
     * @param language query parameter language (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call getBadgeDetailsByIdAsync(String badgeId, String authorization, String appKey, String appVersion, String language, final ApiCallback<BadgeModel> callback) throws ApiException {
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        // Any ApiException from a null badgeId or a null header is thrown here, before the request
        // is queued.
        Call call = getBadgeDetailsByIdCall(badgeId, authorization, appKey, appVersion, language, progressRequestListener);
        // A single BadgeModel rather than a list, so the callback's type parameter and this token
        // must stay in step.
        Type localVarReturnType = new TypeToken<BadgeModel>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
}
