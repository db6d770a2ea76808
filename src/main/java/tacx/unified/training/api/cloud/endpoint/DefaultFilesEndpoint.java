/*
 * Implements FilesEndpoint by failing each call at once with a RequestException built from CODE
 * and MESSAGE. The three void calls only report the error. requestFileUpload also reports it and
 * then returns null, so the caller gets no FilesEndpointRequest to hold.
 */
package tacx.unified.training.api.cloud.endpoint;

import tacx.unified.training.api.callback.DefaultFutureCallback;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.cloud.request.FilesEndpointRequest;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.file.Metadata;
import tacx.unified.training.files.download.FileDownloadRequest;
import tacx.unified.training.files.upload.FileUploadRequestCallback;

public class DefaultFilesEndpoint implements FilesEndpoint {

    private static final int CODE = -1;
    private static final String MESSAGE = "Request Not Implemented";

    /**
     * The callback comes first here, whereas delete, download and upload lead with deviceId.
     */
    @Override
    public void favorite(FutureCallback<Void, RequestException> callback, boolean favorite, String accessToken, String fileId) {
        callback.onError(new RequestException(CODE, MESSAGE));
    }

    @Override
    public void delete(String deviceId, FutureCallback<Void, RequestException> callback, String accessToken, String fileId) {
        callback.onError(new RequestException(CODE, MESSAGE));
    }

    @Override
    public void requestFileDownload(String deviceId, DefaultFutureCallback<FileDownloadRequest> callback, String accessToken, String fileId, String protoBufType) {
        callback.onError(new RequestException(CODE, MESSAGE));
    }

    @Override
    public FilesEndpointRequest requestFileUpload(String deviceId, FileUploadRequestCallback callback, Metadata metadata, String accessToken) {
        // onError runs before the null return, so a callback that reads the returned request sees
        // nothing assigned yet, and callers must check the result for null.
        callback.onError(new RequestException(CODE, MESSAGE));
        return null;
    }
}
