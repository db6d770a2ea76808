package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.ProgressRequestBody;
import io.swagger.client.model.TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for the GPS and film courses, all, free or premium, one page at a time.
 */
public class CoursesApi {
    private ApiClient apiClient;

    public CoursesApi() {
        this(Configuration.getDefaultApiClient());
    }

    public CoursesApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for getCoursesGps */
    public Call getCoursesGpsCall(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        if (authorization == null) {
            throw new ApiException("Missing the required parameter 'authorization' when calling getCoursesGps(Async)");
        }
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling getCoursesGps(Async)");
        }
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling getCoursesGps(Async)");
        }
        String localVarPath = "/courses/gps";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (orderBy != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("orderby", orderBy));
        }
        if (pageSize != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("pagesize", pageSize));
        }
        if (pageNumber != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("pagenumber", pageNumber));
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
     * Get a page of the GPS courses (asynchronously, GET {@code /courses/gps})
     * @param authorization header Authorization (required)
     * @param appKey header AppKey (required)
     * @param appVersion header AppVersion (required)
     * @param orderBy query parameter orderby (optional)
     * @param pageSize query parameter pagesize (optional)
     * @param pageNumber query parameter pagenumber (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call getCoursesGpsAsync(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber, final ApiCallback<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO> callback) throws ApiException {
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        Call call = getCoursesGpsCall(authorization, appKey, appVersion, orderBy, pageSize, pageNumber, progressRequestListener);
        Type localVarReturnType = new TypeToken<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /* Build call for getCoursesGpsFree */
    public Call getCoursesGpsFreeCall(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        if (authorization == null) {
            throw new ApiException("Missing the required parameter 'authorization' when calling getCoursesGpsFree(Async)");
        }
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling getCoursesGpsFree(Async)");
        }
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling getCoursesGpsFree(Async)");
        }
        String localVarPath = "/courses/gps/free";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (orderBy != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("orderby", orderBy));
        }
        if (pageSize != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("pagesize", pageSize));
        }
        if (pageNumber != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("pagenumber", pageNumber));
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
     * Get a page of the free GPS courses (asynchronously, GET {@code /courses/gps/free})
     * @param authorization header Authorization (required)
     * @param appKey header AppKey (required)
     * @param appVersion header AppVersion (required)
     * @param orderBy query parameter orderby (optional)
     * @param pageSize query parameter pagesize (optional)
     * @param pageNumber query parameter pagenumber (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call getCoursesGpsFreeAsync(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber, final ApiCallback<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO> callback) throws ApiException {
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        Call call = getCoursesGpsFreeCall(authorization, appKey, appVersion, orderBy, pageSize, pageNumber, progressRequestListener);
        Type localVarReturnType = new TypeToken<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /* Build call for getCoursesGpsPremium */
    public Call getCoursesGpsPremiumCall(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        if (authorization == null) {
            throw new ApiException("Missing the required parameter 'authorization' when calling getCoursesGpsPremium(Async)");
        }
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling getCoursesGpsPremium(Async)");
        }
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling getCoursesGpsPremium(Async)");
        }
        String localVarPath = "/courses/gps/premium";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (orderBy != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("orderby", orderBy));
        }
        if (pageSize != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("pagesize", pageSize));
        }
        if (pageNumber != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("pagenumber", pageNumber));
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
     * Get a page of the premium GPS courses (asynchronously, GET {@code /courses/gps/premium})
     * @param authorization header Authorization (required)
     * @param appKey header AppKey (required)
     * @param appVersion header AppVersion (required)
     * @param orderBy query parameter orderby (optional)
     * @param pageSize query parameter pagesize (optional)
     * @param pageNumber query parameter pagenumber (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call getCoursesGpsPremiumAsync(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber, final ApiCallback<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO> callback) throws ApiException {
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        Call call = getCoursesGpsPremiumCall(authorization, appKey, appVersion, orderBy, pageSize, pageNumber, progressRequestListener);
        Type localVarReturnType = new TypeToken<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /* Build call for getCoursesMovies */
    public Call getCoursesMoviesCall(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber, String tag, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        if (authorization == null) {
            throw new ApiException("Missing the required parameter 'authorization' when calling getCoursesMovies(Async)");
        }
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling getCoursesMovies(Async)");
        }
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling getCoursesMovies(Async)");
        }
        String localVarPath = "/courses/movies";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (orderBy != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("orderby", orderBy));
        }
        if (pageSize != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("pagesize", pageSize));
        }
        if (pageNumber != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("pagenumber", pageNumber));
        }
        if (tag != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("tag", tag));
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
     * Get a page of the film courses (asynchronously, GET {@code /courses/movies})
     * @param authorization header Authorization (required)
     * @param appKey header AppKey (required)
     * @param appVersion header AppVersion (required)
     * @param orderBy query parameter orderby (optional)
     * @param pageSize query parameter pagesize (optional)
     * @param pageNumber query parameter pagenumber (optional)
     * @param tag query parameter tag (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call getCoursesMoviesAsync(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber, String tag, final ApiCallback<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO> callback) throws ApiException {
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        Call call = getCoursesMoviesCall(authorization, appKey, appVersion, orderBy, pageSize, pageNumber, tag, progressRequestListener);
        Type localVarReturnType = new TypeToken<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /* Build call for getCoursesMoviesFree */
    public Call getCoursesMoviesFreeCall(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        if (authorization == null) {
            throw new ApiException("Missing the required parameter 'authorization' when calling getCoursesMoviesFree(Async)");
        }
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling getCoursesMoviesFree(Async)");
        }
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling getCoursesMoviesFree(Async)");
        }
        String localVarPath = "/courses/movies/free";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (orderBy != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("orderby", orderBy));
        }
        if (pageSize != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("pagesize", pageSize));
        }
        if (pageNumber != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("pagenumber", pageNumber));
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
     * Get a page of the free film courses (asynchronously, GET {@code /courses/movies/free})
     * @param authorization header Authorization (required)
     * @param appKey header AppKey (required)
     * @param appVersion header AppVersion (required)
     * @param orderBy query parameter orderby (optional)
     * @param pageSize query parameter pagesize (optional)
     * @param pageNumber query parameter pagenumber (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call getCoursesMoviesFreeAsync(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber, final ApiCallback<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO> callback) throws ApiException {
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        Call call = getCoursesMoviesFreeCall(authorization, appKey, appVersion, orderBy, pageSize, pageNumber, progressRequestListener);
        Type localVarReturnType = new TypeToken<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /* Build call for getCoursesMoviesPremium */
    public Call getCoursesMoviesPremiumCall(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        if (authorization == null) {
            throw new ApiException("Missing the required parameter 'authorization' when calling getCoursesMoviesPremium(Async)");
        }
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling getCoursesMoviesPremium(Async)");
        }
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling getCoursesMoviesPremium(Async)");
        }
        String localVarPath = "/courses/movies/premium";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (orderBy != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("orderby", orderBy));
        }
        if (pageSize != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("pagesize", pageSize));
        }
        if (pageNumber != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("pagenumber", pageNumber));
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
     * Get a page of the premium film courses (asynchronously, GET {@code /courses/movies/premium})
     * @param authorization header Authorization (required)
     * @param appKey header AppKey (required)
     * @param appVersion header AppVersion (required)
     * @param orderBy query parameter orderby (optional)
     * @param pageSize query parameter pagesize (optional)
     * @param pageNumber query parameter pagenumber (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call getCoursesMoviesPremiumAsync(String authorization, String appKey, String appVersion, String orderBy, Integer pageSize, Integer pageNumber, final ApiCallback<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO> callback) throws ApiException {
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        Call call = getCoursesMoviesPremiumCall(authorization, appKey, appVersion, orderBy, pageSize, pageNumber, progressRequestListener);
        Type localVarReturnType = new TypeToken<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
}
