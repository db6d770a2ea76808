package io.swagger.client;

import java.util.List;
import java.util.Map;

/**
 * Callback for asynchronous API calls.
 *
 * @param <T> The return type
 */
public interface ApiCallback<T> {
    /**
     * Called when the call fails: no connection, an HTTP error status or a body that can't be deserialized.
     */
    void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders);

    /**
     * Called with the deserialized body when the call succeeds.
     */
    void onSuccess(T result, int statusCode, Map<String, List<String>> responseHeaders);

    void onUploadProgress(long bytesWritten, long contentLength, boolean done);

    void onDownloadProgress(long bytesRead, long contentLength, boolean done);
}
