package tacx.unified.training.api.cloud.endpoint;

import tacx.unified.training.api.callback.DefaultFutureCallback;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.cloud.request.FilesEndpointRequest;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.file.Metadata;
import tacx.unified.training.files.download.FileDownloadRequest;
import tacx.unified.training.files.upload.FileUploadRequestCallback;

/**
 * The callback is first in favorite but second in the other methods. Only requestFileUpload
 * returns a handle, and DefaultFilesEndpoint returns null there, so check it before use.
 */
public interface FilesEndpoint {

    /**
     * Call for marking `fileId` as "favorite". The favorite state can either be set to `true` or `false` as specified per the `favorite`
     * value.
     *
     * @param callback the callback
     * @param favorite the favorite
     * @param userId   the user id
     * @param fileId   the file id
     */
    void favorite(FutureCallback<Void, RequestException> callback, boolean favorite, String userId, String fileId);

    /**
     * Call for deleting `fileId`.
     *
     * @param userId   the user id
     * @param callback the callback
     * @param fileId   the file id
     * @param brand    the brand
     */
    void delete(String userId, FutureCallback<Void, RequestException> callback, String fileId, String brand);

    /**
     * Requests a download for a specified `fileId`.
     *
     * @param userId   the user id
     * @param callback the callback
     * @param fileId   the file id
     * @param login    the login
     * @param fileName the file name
     */
    void requestFileDownload(String userId, DefaultFutureCallback<FileDownloadRequest> callback, String fileId, String login, String fileName);

    /**
     * Requests a file upload.
     *
     * @param userId     the user id
     * @param callback   the callback
     * @param metadata   the metadata
     * @param requestUrl the request url
     * @return FilesEndpointRequest the upload request
     */
    FilesEndpointRequest requestFileUpload(String userId, FileUploadRequestCallback callback, Metadata metadata, String requestUrl);
}
