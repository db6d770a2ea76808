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
     * @param favorite    the favorite
     * @param accessToken the access token
     * @param fileId      the file id
     */
    void favorite(FutureCallback<Void, RequestException> callback, boolean favorite, String accessToken, String fileId);

    /**
     * Call for deleting `fileId`.
     *
     * @param deviceId    the device id
     * @param callback    the callback
     * @param accessToken the access token
     * @param fileId      the file id
     */
    void delete(String deviceId, FutureCallback<Void, RequestException> callback, String accessToken, String fileId);

    /**
     * Requests a download for a specified `fileId`.
     *
     * @param deviceId     the device id
     * @param callback     the callback
     * @param accessToken  the access token
     * @param fileId       the file id
     * @param protoBufType the protobuf type
     */
    void requestFileDownload(String deviceId, DefaultFutureCallback<FileDownloadRequest> callback, String accessToken, String fileId, String protoBufType);

    /**
     * Requests a file upload.
     *
     * @param deviceId    the device id
     * @param callback    the callback
     * @param metadata    the metadata
     * @param accessToken the access token
     * @return FilesEndpointRequest the upload request
     */
    FilesEndpointRequest requestFileUpload(String deviceId, FileUploadRequestCallback callback, Metadata metadata, String accessToken);
}
