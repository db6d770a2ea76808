package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.ApiResponse;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.ProgressRequestBody;
import io.swagger.client.ProgressResponseBody;
import io.swagger.client.model.TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for four GET endpoints under /workouts that share one parameter set and one response type
 * and differ only in path. Each endpoint has a Call builder, a validating wrapper, a blocking
 * method that returns only the body, a blocking method that also returns HTTP details, and an
 * async method.
 */
public class WorkoutsApi {
    /**
     * Read again on every call, so replacing it through setApiClient changes which client builds
     * and runs calls made afterwards.
     */
    private ApiClient apiClient;

    /**
     * Uses the process-wide default client from Configuration, so settings changed on that client
     * apply to this instance too.
     */
    public WorkoutsApi() {
        this(Configuration.getDefaultApiClient());
    }

    public WorkoutsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for getWorkouts */
    public Call getWorkoutsCall(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener requestListener) throws ApiException {
        // Query pairs are appended in a fixed order: orderby, then pagesize, then pagenumber.
        // parameterToPair returns a list, so addAll is used even for a single value.
        List<Pair> queryParams = new ArrayList<Pair>();
        // None of these parameters is a collection, so this list always stays empty.
        ArrayList<Pair> collectionFormatParams = new ArrayList<Pair>();
        // A null optional argument leaves its query parameter out entirely rather than sending an
        // empty value.
        if (orderBy != null) {
            queryParams.addAll(apiClient.parameterToPair("orderby", orderBy));
        }
        if (pageSize != null) {
            queryParams.addAll(apiClient.parameterToPair("pagesize", pageSize));
        }
        if (pageNumber != null) {
            queryParams.addAll(apiClient.parameterToPair("pagenumber", pageNumber));
        }

        // This builder does not enforce the required headers. A null argument just drops the
        // header, and only the ValidateBeforeCall path rejects nulls.
        Map<String, String> headerParams = new HashMap<String, String>();
        if (authorization != null) {
            headerParams.put("Authorization", apiClient.parameterToString(authorization));
        }
        if (appKey != null) {
            headerParams.put("AppKey", apiClient.parameterToString(appKey));
        }
        if (appVersion != null) {
            headerParams.put("AppVersion", apiClient.parameterToString(appVersion));
        }

        // Always empty, because this GET sends no form fields.
        HashMap<String, Object> formParams = new HashMap<>();

        String[] accepts = {
            "application/json"
        };
        // Accept is set only when selectHeaderAccept returns a value, so a null result leaves the
        // header out.
        String accept = apiClient.selectHeaderAccept(accepts);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }

        // No request media types are listed because the request has no body (buildCall receives
        // null for it). The Content-Type header below is whatever selectHeaderContentType yields
        // for an empty list.
        String[] contentTypes = {
            
        };
        headerParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));

        // The interceptor is registered on the HTTP client owned by apiClient only while this Call
        // is built. It is added only when a download listener is given.
        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // The response must be obtained first so its body can be wrapped. Progress is
                    // then reported as the caller reads the wrapped body, not while headers
                    // arrive.
                    Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                    .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                    .build();
                }
            };
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // These names select auth schemes configured on the ApiClient. They are applied in
        // addition to the explicit Authorization header above.
        String[] authNames = new String[] { "apiKeyHeader", "apiKeyQuery" };
        // The null argument is the request body, which a GET here never has.
        try {
            return apiClient.buildCall("/workouts", "GET", queryParams, collectionFormatParams, null, headerParams, formParams, authNames, requestListener);
        } finally {
            if (progressInterceptor != null) {
                apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
            }
        }
    }
    
    /**
     * Rejects only null for the three required values. An empty string passes and is sent as an
     * empty header. The checks run before getWorkoutsCall, so a failed check never registers an
     * interceptor.
     */
    private Call getWorkoutsValidateBeforeCall(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        
        // verify the required parameter 'authorization' is set
        if (authorization == null) {
            // Thrown before any network work, so the caller sees ApiException rather than an HTTP
            // error.
            throw new ApiException("Missing the required parameter 'authorization' when calling getWorkouts(Async)");
        }
        
        // verify the required parameter 'appKey' is set
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling getWorkouts(Async)");
        }
        
        // verify the required parameter 'appVersion' is set
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling getWorkouts(Async)");
        }
        

        // Listeners are passed through unchanged. A null progressListener means no interceptor is
        // added.
        com.squareup.okhttp.Call call = getWorkoutsCall(authorization, appKey, appVersion, orderBy, pageSize, pageNumber, progressListener, progressRequestListener);
        return call;
        

    }

    /**
     * Get a list of all the workouts
     * Get a list of all the workouts
     * @param authorization value of the Authorization header (required)
     * @param appKey application key (required)
     * @param appVersion application version (required)
     * @param orderBy sort order (optional)
     * @param pageSize size of the page (optional)
     * @param pageNumber number of the page (optional)
     * @return TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO getWorkouts(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber) throws ApiException {
        // Delegates so that validation and execution live in one place.
        ApiResponse<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO> resp = getWorkoutsWithHttpInfo(authorization, appKey, appVersion, orderBy, pageSize, pageNumber);
        // Only the deserialized body is returned. Status code and headers are dropped; use
        // getWorkoutsWithHttpInfo to keep them.
        return resp.getData();
    }

    /**
     * Get a list of all the workouts
     * Get a list of all the workouts
     * @param authorization value of the Authorization header (required)
     * @param appKey application key (required)
     * @param appVersion application version (required)
     * @param orderBy sort order (optional)
     * @param pageSize size of the page (optional)
     * @param pageNumber number of the page (optional)
     * @return ApiResponse&lt;TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO> getWorkoutsWithHttpInfo(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber) throws ApiException {
        // The blocking path never reports progress, so both listeners are null and no interceptor
        // is added.
        com.squareup.okhttp.Call call = getWorkoutsValidateBeforeCall(authorization, appKey, appVersion, orderBy, pageSize, pageNumber, null, null);
        // The anonymous TypeToken subclass keeps the generic type at runtime so Gson can
        // deserialize into the DTO.
        Type localVarReturnType = new TypeToken<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO>(){}.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Get a list of all the workouts (asynchronously)
     * Get a list of all the workouts
     * @param authorization value of the Authorization header (required)
     * @param appKey application key (required)
     * @param appVersion application version (required)
     * @param orderBy sort order (optional)
     * @param pageSize size of the page (optional)
     * @param pageNumber number of the page (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public com.squareup.okhttp.Call getWorkoutsAsync(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber, final ApiCallback<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO> callback) throws ApiException {

        // Both stay null when callback is null, which also skips the progress interceptor.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        if (callback != null) {
            // Forwards download progress to the callback. contentLength comes from the response
            // and may be unknown.
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            // Forwards upload progress. With no request body there is little or nothing to report.
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // Validation happens here, before executeAsync, so a missing required value throws
        // synchronously to the caller instead of reaching the callback.
        com.squareup.okhttp.Call call = getWorkoutsValidateBeforeCall(authorization, appKey, appVersion, orderBy, pageSize, pageNumber, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO>(){}.getType();
        // The response is delivered to the callback using the same TypeToken-derived type as the
        // blocking path.
        apiClient.executeAsync(call, localVarReturnType, callback);
        // The returned Call lets the caller cancel the in-flight request.
        return call;
    }
    /* Build call for getWorkoutsFtp */
    public Call getWorkoutsFtpCall(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener requestListener) throws ApiException {
        // Builds the request for /workouts/ftp with the same query and header rules as
        // getWorkoutsCall. Null optional values are omitted.
        List<Pair> queryParams = new ArrayList<Pair>();
        ArrayList<Pair> collectionFormatParams = new ArrayList<Pair>();
        if (orderBy != null) {
            queryParams.addAll(apiClient.parameterToPair("orderby", orderBy));
        }
        if (pageSize != null) {
            queryParams.addAll(apiClient.parameterToPair("pagesize", pageSize));
        }
        if (pageNumber != null) {
            queryParams.addAll(apiClient.parameterToPair("pagenumber", pageNumber));
        }

        Map<String, String> headerParams = new HashMap<String, String>();
        if (authorization != null) {
            headerParams.put("Authorization", apiClient.parameterToString(authorization));
        }
        if (appKey != null) {
            headerParams.put("AppKey", apiClient.parameterToString(appKey));
        }
        if (appVersion != null) {
            headerParams.put("AppVersion", apiClient.parameterToString(appVersion));
        }

        HashMap<String, Object> formParams = new HashMap<>();

        String[] accepts = {
            "application/json"
        };
        String accept = apiClient.selectHeaderAccept(accepts);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }

        String[] contentTypes = {
            
        };
        // Set regardless of the empty media type list, matching the other builders.
        headerParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));

        // Registers on the shared HTTP client only when a download listener is given, as in
        // getWorkoutsCall.
        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                    .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                    .build();
                }
            };
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        String[] authNames = new String[] { "apiKeyHeader", "apiKeyQuery" };
        // Only the path differs from the other endpoints. Auth names, headers and the null body
        // are the same.
        try {
            return apiClient.buildCall("/workouts/ftp", "GET", queryParams, collectionFormatParams, null, headerParams, formParams, authNames, requestListener);
        } finally {
            if (progressInterceptor != null) {
                apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
            }
        }
    }
    
    /**
     * Same null-only checks as the /workouts validator. Empty strings pass, and the error text
     * names getWorkoutsFtp.
     */
    private Call getWorkoutsFtpValidateBeforeCall(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        
        // verify the required parameter 'authorization' is set
        if (authorization == null) {
            throw new ApiException("Missing the required parameter 'authorization' when calling getWorkoutsFtp(Async)");
        }
        
        // verify the required parameter 'appKey' is set
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling getWorkoutsFtp(Async)");
        }
        
        // verify the required parameter 'appVersion' is set
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling getWorkoutsFtp(Async)");
        }
        

        // Reached only after all three required values are non-null.
        com.squareup.okhttp.Call call = getWorkoutsFtpCall(authorization, appKey, appVersion, orderBy, pageSize, pageNumber, progressListener, progressRequestListener);
        return call;
        

    }

    /**
     * Get a list of all the FTP workouts
     * Get a list of all the FTP workouts
     * @param authorization value of the Authorization header (required)
     * @param appKey application key (required)
     * @param appVersion application version (required)
     * @param orderBy sort order (optional)
     * @param pageSize size of the page (optional)
     * @param pageNumber number of the page (optional)
     * @return TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO getWorkoutsFtp(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber) throws ApiException {
        ApiResponse<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO> resp = getWorkoutsFtpWithHttpInfo(authorization, appKey, appVersion, orderBy, pageSize, pageNumber);
        // Returns only the body. Use getWorkoutsFtpWithHttpInfo for status and headers.
        return resp.getData();
    }

    /**
     * Get a list of all the FTP workouts
     * Get a list of all the FTP workouts
     * @param authorization value of the Authorization header (required)
     * @param appKey application key (required)
     * @param appVersion application version (required)
     * @param orderBy sort order (optional)
     * @param pageSize size of the page (optional)
     * @param pageNumber number of the page (optional)
     * @return ApiResponse&lt;TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO> getWorkoutsFtpWithHttpInfo(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber) throws ApiException {
        // Null listeners mean no interceptor is added for blocking calls.
        com.squareup.okhttp.Call call = getWorkoutsFtpValidateBeforeCall(authorization, appKey, appVersion, orderBy, pageSize, pageNumber, null, null);
        Type localVarReturnType = new TypeToken<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO>(){}.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Get a list of all the FTP workouts (asynchronously)
     * Get a list of all the FTP workouts
     * @param authorization value of the Authorization header (required)
     * @param appKey application key (required)
     * @param appVersion application version (required)
     * @param orderBy sort order (optional)
     * @param pageSize size of the page (optional)
     * @param pageNumber number of the page (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public com.squareup.okhttp.Call getWorkoutsFtpAsync(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber, final ApiCallback<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO> callback) throws ApiException {

        // Both remain null without a callback, so no progress wrapping happens.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        if (callback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // A missing required value throws here, before the request is queued.
        com.squareup.okhttp.Call call = getWorkoutsFtpValidateBeforeCall(authorization, appKey, appVersion, orderBy, pageSize, pageNumber, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        // Returned so the caller can cancel the request.
        return call;
    }
    /* Build call for getWorkoutsGrade */
    public Call getWorkoutsGradeCall(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener requestListener) throws ApiException {
        // Builds the request for /workouts/grade. Query order and null handling are the same as
        // the other builders.
        List<Pair> queryParams = new ArrayList<Pair>();
        ArrayList<Pair> collectionFormatParams = new ArrayList<Pair>();
        if (orderBy != null) {
            queryParams.addAll(apiClient.parameterToPair("orderby", orderBy));
        }
        if (pageSize != null) {
            queryParams.addAll(apiClient.parameterToPair("pagesize", pageSize));
        }
        if (pageNumber != null) {
            queryParams.addAll(apiClient.parameterToPair("pagenumber", pageNumber));
        }

        Map<String, String> headerParams = new HashMap<String, String>();
        if (authorization != null) {
            headerParams.put("Authorization", apiClient.parameterToString(authorization));
        }
        if (appKey != null) {
            headerParams.put("AppKey", apiClient.parameterToString(appKey));
        }
        if (appVersion != null) {
            headerParams.put("AppVersion", apiClient.parameterToString(appVersion));
        }

        HashMap<String, Object> formParams = new HashMap<>();

        String[] accepts = {
            "application/json"
        };
        String accept = apiClient.selectHeaderAccept(accepts);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }

        String[] contentTypes = {
            
        };
        // Content-Type comes from an empty list because the request has no body.
        headerParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));

        // Only a non-null download listener adds the wrapping interceptor to the client from
        // apiClient.
        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                    .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                    .build();
                }
            };
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        String[] authNames = new String[] { "apiKeyHeader", "apiKeyQuery" };
        // The request differs from the other three only by this path.
        try {
            return apiClient.buildCall("/workouts/grade", "GET", queryParams, collectionFormatParams, null, headerParams, formParams, authNames, requestListener);
        } finally {
            if (progressInterceptor != null) {
                apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
            }
        }
    }
    
    /**
     * Same null-only validation. An empty string still reaches the server as a header value.
     */
    private Call getWorkoutsGradeValidateBeforeCall(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        
        // verify the required parameter 'authorization' is set
        if (authorization == null) {
            throw new ApiException("Missing the required parameter 'authorization' when calling getWorkoutsGrade(Async)");
        }
        
        // verify the required parameter 'appKey' is set
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling getWorkoutsGrade(Async)");
        }
        
        // verify the required parameter 'appVersion' is set
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling getWorkoutsGrade(Async)");
        }
        

        com.squareup.okhttp.Call call = getWorkoutsGradeCall(authorization, appKey, appVersion, orderBy, pageSize, pageNumber, progressListener, progressRequestListener);
        return call;
        

    }

    /**
     * Get a list of all the grade workouts
     * Get a list of all the grade workouts
     * @param authorization value of the Authorization header (required)
     * @param appKey application key (required)
     * @param appVersion application version (required)
     * @param orderBy sort order (optional)
     * @param pageSize size of the page (optional)
     * @param pageNumber number of the page (optional)
     * @return TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO getWorkoutsGrade(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber) throws ApiException {
        ApiResponse<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO> resp = getWorkoutsGradeWithHttpInfo(authorization, appKey, appVersion, orderBy, pageSize, pageNumber);
        // Drops HTTP status and headers. getWorkoutsGradeWithHttpInfo keeps them.
        return resp.getData();
    }

    /**
     * Get a list of all the grade workouts
     * Get a list of all the grade workouts
     * @param authorization value of the Authorization header (required)
     * @param appKey application key (required)
     * @param appVersion application version (required)
     * @param orderBy sort order (optional)
     * @param pageSize size of the page (optional)
     * @param pageNumber number of the page (optional)
     * @return ApiResponse&lt;TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO> getWorkoutsGradeWithHttpInfo(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber) throws ApiException {
        // Blocking execution passes no listeners.
        com.squareup.okhttp.Call call = getWorkoutsGradeValidateBeforeCall(authorization, appKey, appVersion, orderBy, pageSize, pageNumber, null, null);
        Type localVarReturnType = new TypeToken<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO>(){}.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Get a list of all the grade workouts (asynchronously)
     * Get a list of all the grade workouts
     * @param authorization value of the Authorization header (required)
     * @param appKey application key (required)
     * @param appVersion application version (required)
     * @param orderBy sort order (optional)
     * @param pageSize size of the page (optional)
     * @param pageNumber number of the page (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public com.squareup.okhttp.Call getWorkoutsGradeAsync(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber, final ApiCallback<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO> callback) throws ApiException {

        // Listeners exist only when a callback is supplied.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        if (callback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // Validation errors surface synchronously here rather than through the callback.
        com.squareup.okhttp.Call call = getWorkoutsGradeValidateBeforeCall(authorization, appKey, appVersion, orderBy, pageSize, pageNumber, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        // Returned so the caller can cancel the request.
        return call;
    }
    /* Build call for getWorkoutsPower */
    public Call getWorkoutsPowerCall(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener requestListener) throws ApiException {
        // Builds the request for /workouts/power with the same optional query parameters in the
        // same order.
        List<Pair> queryParams = new ArrayList<Pair>();
        ArrayList<Pair> collectionFormatParams = new ArrayList<Pair>();
        if (orderBy != null) {
            queryParams.addAll(apiClient.parameterToPair("orderby", orderBy));
        }
        if (pageSize != null) {
            queryParams.addAll(apiClient.parameterToPair("pagesize", pageSize));
        }
        if (pageNumber != null) {
            queryParams.addAll(apiClient.parameterToPair("pagenumber", pageNumber));
        }

        Map<String, String> headerParams = new HashMap<String, String>();
        if (authorization != null) {
            headerParams.put("Authorization", apiClient.parameterToString(authorization));
        }
        if (appKey != null) {
            headerParams.put("AppKey", apiClient.parameterToString(appKey));
        }
        if (appVersion != null) {
            headerParams.put("AppVersion", apiClient.parameterToString(appVersion));
        }

        HashMap<String, Object> formParams = new HashMap<>();

        String[] accepts = {
            "application/json"
        };
        String accept = apiClient.selectHeaderAccept(accepts);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }

        String[] contentTypes = {
            
        };
        // Taken from an empty list because this GET has no body.
        headerParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));

        // Added to the HTTP client held by apiClient, and only when progress is requested.
        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                    .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                    .build();
                }
            };
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        String[] authNames = new String[] { "apiKeyHeader", "apiKeyQuery" };
        // Only the path differs from the other endpoints. The null argument is the absent body.
        try {
            return apiClient.buildCall("/workouts/power", "GET", queryParams, collectionFormatParams, null, headerParams, formParams, authNames, requestListener);
        } finally {
            if (progressInterceptor != null) {
                apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
            }
        }
    }
    
    /**
     * Rejects null authorization, appKey or appVersion in that order, so the first missing one is
     * the one reported.
     */
    private Call getWorkoutsPowerValidateBeforeCall(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        
        // verify the required parameter 'authorization' is set
        if (authorization == null) {
            throw new ApiException("Missing the required parameter 'authorization' when calling getWorkoutsPower(Async)");
        }
        
        // verify the required parameter 'appKey' is set
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling getWorkoutsPower(Async)");
        }
        
        // verify the required parameter 'appVersion' is set
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling getWorkoutsPower(Async)");
        }
        

        com.squareup.okhttp.Call call = getWorkoutsPowerCall(authorization, appKey, appVersion, orderBy, pageSize, pageNumber, progressListener, progressRequestListener);
        return call;
        

    }

    /**
     * Get a list of all the power workouts
     * Get a list of all the power workouts
     * @param authorization value of the Authorization header (required)
     * @param appKey application key (required)
     * @param appVersion application version (required)
     * @param orderBy sort order (optional)
     * @param pageSize size of the page (optional)
     * @param pageNumber number of the page (optional)
     * @return TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO getWorkoutsPower(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber) throws ApiException {
        ApiResponse<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO> resp = getWorkoutsPowerWithHttpInfo(authorization, appKey, appVersion, orderBy, pageSize, pageNumber);
        // Only the body is returned. Use getWorkoutsPowerWithHttpInfo for HTTP details.
        return resp.getData();
    }

    /**
     * Get a list of all the power workouts
     * Get a list of all the power workouts
     * @param authorization value of the Authorization header (required)
     * @param appKey application key (required)
     * @param appVersion application version (required)
     * @param orderBy sort order (optional)
     * @param pageSize size of the page (optional)
     * @param pageNumber number of the page (optional)
     * @return ApiResponse&lt;TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO> getWorkoutsPowerWithHttpInfo(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber) throws ApiException {
        // No listeners on the blocking path, so no interceptor is added.
        com.squareup.okhttp.Call call = getWorkoutsPowerValidateBeforeCall(authorization, appKey, appVersion, orderBy, pageSize, pageNumber, null, null);
        Type localVarReturnType = new TypeToken<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO>(){}.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Get a list of all the power workouts (asynchronously)
     * Get a list of all the power workouts
     * @param authorization value of the Authorization header (required)
     * @param appKey application key (required)
     * @param appVersion application version (required)
     * @param orderBy sort order (optional)
     * @param pageSize size of the page (optional)
     * @param pageNumber number of the page (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public com.squareup.okhttp.Call getWorkoutsPowerAsync(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber, final ApiCallback<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO> callback) throws ApiException {

        // Null unless a callback is given.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        if (callback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // Checked before queuing, so a missing value throws to the caller directly.
        com.squareup.okhttp.Call call = getWorkoutsPowerValidateBeforeCall(authorization, appKey, appVersion, orderBy, pageSize, pageNumber, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        // Returned so the caller can cancel the request.
        return call;
    }
}
