/*
 * Names the result callback type that FilesEndpoint.requestFileUpload delivers a FileUploadRequest
 * through.
 */
package tacx.unified.training.files.upload;

import tacx.unified.training.api.callback.DefaultFutureCallback;

public interface FileUploadRequestCallback extends DefaultFutureCallback<FileUploadRequest> {
}
