/*
 * Builds and sends the challenge requests: listing all challenges, the completed ones or the
 * non-completed ones, fetching one by id, and joining or leaving one. Each endpoint pairs a
 * ...Call method with an ...Async method. The ...Call method throws ApiException for null required
 * arguments, fills in the path, the optional language query pair and the Authorization, AppKey,
 * AppVersion and Accept headers, then gets an OkHttp Call from ApiClient.buildCall. The ...Async
 * method builds that Call and passes it to apiClient.executeAsync, with a Gson type for the four
 * reads and none for join and leave. Every method works through the single apiClient field.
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
import io.swagger.client.model.ChallengeModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for the challenges a user can join, has joined and has completed.
 */
public class ChallengesApi {
    /**
     * Read afresh by every builder and Async method, so setApiClient affects the next call made,
     * not a Call already returned.
     */
    private ApiClient apiClient;

    public ChallengesApi() {
        // Keeps the reference Configuration.getDefaultApiClient returns now; replacing that
        // default later does not change this instance.
        this(Configuration.getDefaultApiClient());
    }

    public ChallengesApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for getAllAvailableChallenges */
    public Call getAllAvailableChallengesCall(String authorization, String appKey, String appVersion, String language, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // Required header values are checked in this fixed order, and the first null one ends the
        // build with an ApiException before anything else is done.
        if (authorization == null) {
            throw new ApiException("Missing the required parameter 'authorization' when calling getAllAvailableChallenges(Async)");
        }
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling getAllAvailableChallenges(Async)");
        }
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling getAllAvailableChallenges(Async)");
        }
        // Fixed path for the full challenge list, passed to buildCall as-is.
        String localVarPath = "/challenges";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        // Never filled by any builder in this class, but buildCall takes it as its own argument.
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // Sends language only when the caller gives one; a null value leaves the query string
        // without it.
        if (language != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("language", language));
        }

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        // Already known non-null from the checks above, so these three headers are set on every
        // request built here.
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
        // Accept is added only for a non-null result from selectHeaderAccept.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        // An empty list, matching the null body passed to buildCall; Content-Type is stored with
        // whatever selectHeaderContentType returns for it.
        final String[] localVarContentTypes = {  };
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[] { "apiKeyHeader", "apiKeyQuery" };
        // Returns an unsent GET Call; executing it is left to the caller or to the Async method.
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, null, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /**
     * Get all challenges (asynchronously, GET {@code /challenges})
     * @param authorization header Authorization (required)
     * @param appKey header AppKey (required)
     * @param appVersion header AppVersion (required)
     * @param language query parameter language (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call getAllAvailableChallengesAsync(String authorization, String appKey, String appVersion, String language, final ApiCallback<List<ChallengeModel>> callback) throws ApiException {
        // A progress listener exists only when a callback does, and it forwards upload progress to
        // callback.onUploadProgress.
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        // Building before executeAsync makes a null required argument fail here with ApiException,
        // so no request is queued.
        Call call = getAllAvailableChallengesCall(authorization, appKey, appVersion, language, progressRequestListener);
        // The anonymous TypeToken subclass preserves List<ChallengeModel> at runtime, so the
        // response array is decoded into ChallengeModel elements.
        Type localVarReturnType = new TypeToken<List<ChallengeModel>>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        // Hands back the Call that executeAsync received, which the caller can keep, for example
        // to cancel it.
        return call;
    }

    /* Build call for getAllCompletedChallenges */
    public Call getAllCompletedChallengesCall(String authorization, String appKey, String appVersion, String language, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // Same checks and order as the other list builders; only the operation named in the
        // messages differs.
        if (authorization == null) {
            throw new ApiException("Missing the required parameter 'authorization' when calling getAllCompletedChallenges(Async)");
        }
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling getAllCompletedChallenges(Async)");
        }
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling getAllCompletedChallenges(Async)");
        }
        // Completed challenges; this path is the only part of the request that differs from the
        // full list.
        String localVarPath = "/challenges/completed";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (language != null) {
            // Optional language pair, omitted when the value is null.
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

        // No body is sent, so the content-type list stays empty.
        final String[] localVarContentTypes = {  };
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[] { "apiKeyHeader", "apiKeyQuery" };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, null, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /**
     * Get the challenges the user has completed (asynchronously, GET {@code /challenges/completed})
     * @param authorization header Authorization (required)
     * @param appKey header AppKey (required)
     * @param appVersion header AppVersion (required)
     * @param language query parameter language (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call getAllCompletedChallengesAsync(String authorization, String appKey, String appVersion, String language, final ApiCallback<List<ChallengeModel>> callback) throws ApiException {
        // Without a callback, the listener stays null and buildCall receives null.
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        Call call = getAllCompletedChallengesCall(authorization, appKey, appVersion, language, progressRequestListener);
        // Same list type as the other two list endpoints, so one callback type fits all three.
        Type localVarReturnType = new TypeToken<List<ChallengeModel>>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /* Build call for getAllNonCompletedChallenges */
    public Call getAllNonCompletedChallengesCall(String authorization, String appKey, String appVersion, String language, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // Required arguments for the non-completed list, rejected in the same order as the other
        // list builders.
        if (authorization == null) {
            throw new ApiException("Missing the required parameter 'authorization' when calling getAllNonCompletedChallenges(Async)");
        }
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling getAllNonCompletedChallenges(Async)");
        }
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling getAllNonCompletedChallenges(Async)");
        }
        // Non-completed challenges; apart from this path and the messages, the request matches the
        // completed-challenges one.
        String localVarPath = "/challenges/noncompleted";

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

        // Same two auth names as every endpoint in this class.
        String[] localVarAuthNames = new String[] { "apiKeyHeader", "apiKeyQuery" };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, null, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /**
     * Get the challenges the user has not completed (asynchronously, GET {@code /challenges/noncompleted})
     * @param authorization header Authorization (required)
     * @param appKey header AppKey (required)
     * @param appVersion header AppVersion (required)
     * @param language query parameter language (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call getAllNonCompletedChallengesAsync(String authorization, String appKey, String appVersion, String language, final ApiCallback<List<ChallengeModel>> callback) throws ApiException {
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        // Throws before queuing if a required argument is null.
        Call call = getAllNonCompletedChallengesCall(authorization, appKey, appVersion, language, progressRequestListener);
        Type localVarReturnType = new TypeToken<List<ChallengeModel>>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /* Build call for getChallengeDetailsById */
    public Call getChallengeDetailsByIdCall(String challengeId, String authorization, String appKey, String appVersion, String language, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // challengeId is checked before the headers. Without this check a null id would reach
        // challengeId.toString() below and throw a NullPointerException instead of an
        // ApiException.
        if (challengeId == null) {
            throw new ApiException("Missing the required parameter 'challengeId' when calling getChallengeDetailsById(Async)");
        }
        if (authorization == null) {
            throw new ApiException("Missing the required parameter 'authorization' when calling getChallengeDetailsById(Async)");
        }
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling getChallengeDetailsById(Async)");
        }
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling getChallengeDetailsById(Async)");
        }
        // replaceAll takes a regular expression, hence the escaped braces; the placeholder becomes
        // escapeString's result, so an id that escapes to 7 gives /challenges/7.
        String localVarPath = "/challenges/{challengeId}"
            .replaceAll("\\{challengeId\\}", apiClient.escapeString(challengeId.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // The detail request also accepts the optional language pair, added only when it is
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
        // Unsent GET Call for one challenge, with a null body.
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, null, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /**
     * Get one challenge (asynchronously, GET {@code /challenges/{challengeId}})
     * @param challengeId path parameter (required)
     * @param authorization header Authorization (required)
     * @param appKey header AppKey (required)
     * @param appVersion header AppVersion (required)
     * @param language query parameter language (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call getChallengeDetailsByIdAsync(String challengeId, String authorization, String appKey, String appVersion, String language, final ApiCallback<ChallengeModel> callback) throws ApiException {
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        // Validation errors surface here, before executeAsync, so nothing is queued for a null id
        // or header.
        Call call = getChallengeDetailsByIdCall(challengeId, authorization, appKey, appVersion, language, progressRequestListener);
        // One ChallengeModel, not a list, so this token must match the callback's type parameter.
        Type localVarReturnType = new TypeToken<ChallengeModel>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /* Build call for joinChallenge */
    public Call joinChallengeCall(String challengeId, String authorization, String appKey, String appVersion, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // Join takes no language argument; challengeId and the three headers are all required and
        // checked in this order.
        if (challengeId == null) {
            throw new ApiException("Missing the required parameter 'challengeId' when calling joinChallenge(Async)");
        }
        if (authorization == null) {
            throw new ApiException("Missing the required parameter 'authorization' when calling joinChallenge(Async)");
        }
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling joinChallenge(Async)");
        }
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling joinChallenge(Async)");
        }
        // Same escaping and replaceAll substitution as the detail path; an id that escapes to 7
        // gives /challenges/7/join.
        String localVarPath = "/challenges/{challengeId}/join"
            .replaceAll("\\{challengeId\\}", apiClient.escapeString(challengeId.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        // Both query lists stay empty, since join has no query parameters.
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        // All three headers are always set here, because null values were rejected above.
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

        // Even for this POST, the content-type list is empty, and buildCall below gets null as the
        // body.
        final String[] localVarContentTypes = {  };
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[] { "apiKeyHeader", "apiKeyQuery" };
        // Same builder as the reads, but with POST as the method.
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, null, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /**
     * Join a challenge (asynchronously, POST {@code /challenges/{challengeId}/join})
     * @param challengeId path parameter (required)
     * @param authorization header Authorization (required)
     * @param appKey header AppKey (required)
     * @param appVersion header AppVersion (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call joinChallengeAsync(String challengeId, String authorization, String appKey, String appVersion, final ApiCallback<Void> callback) throws ApiException {
        // Upload progress is forwarded only when a callback is given.
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }
        // Throws ApiException for a null argument before executeAsync is reached.
        Call call = joinChallengeCall(challengeId, authorization, appKey, appVersion, progressRequestListener);
        // No return type is passed because the callback is typed Void, so no response body is
        // decoded into a model.
        apiClient.executeAsync(call, callback);
        return call;
    }

    /* Build call for leaveChallenge */
    public Call leaveChallengeCall(String challengeId, String authorization, String appKey, String appVersion, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // Leave mirrors join: challengeId first, then the three headers, each rejected when null.
        if (challengeId == null) {
            throw new ApiException("Missing the required parameter 'challengeId' when calling leaveChallenge(Async)");
        }
        if (authorization == null) {
            throw new ApiException("Missing the required parameter 'authorization' when calling leaveChallenge(Async)");
        }
        if (appKey == null) {
            throw new ApiException("Missing the required parameter 'appKey' when calling leaveChallenge(Async)");
        }
        if (appVersion == null) {
            throw new ApiException("Missing the required parameter 'appVersion' when calling leaveChallenge(Async)");
        }
        // The escaped id fills the placeholder, so an id that escapes to 7 gives
        // /challenges/7/leave.
        String localVarPath = "/challenges/{challengeId}/leave"
            .replaceAll("\\{challengeId\\}", apiClient.escapeString(challengeId.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        // Nothing is added to either query list for leave.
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

        // Like join, a bodiless POST: the content-type list is empty and the body passed to
        // buildCall is null.
        final String[] localVarContentTypes = {  };
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[] { "apiKeyHeader", "apiKeyQuery" };
        // Builds but does not send the POST; only the path separates it from join.
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, null, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    }

    /**
     * Leave a challenge (asynchronously, POST {@code /challenges/{challengeId}/leave})
     * @param challengeId path parameter (required)
     * @param authorization header Authorization (required)
     * @param appKey header AppKey (required)
     * @param appVersion header AppVersion (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If a required parameter is missing or the request body can't be serialized
     */
    public Call leaveChallengeAsync(String challengeId, String authorization, String appKey, String appVersion, final ApiCallback<Void> callback) throws ApiException {
        // Null without a callback, otherwise a listener that relays upload progress.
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
        Call call = leaveChallengeCall(challengeId, authorization, appKey, appVersion, progressRequestListener);
        // Uses the overload without a return type, matching the Void callback, as join does.
        apiClient.executeAsync(call, callback);
        return call;
    }
}
