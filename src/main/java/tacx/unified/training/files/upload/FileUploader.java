package tacx.unified.training.files.upload;

import java.io.File;

/**
 * Results are reported only through the given FileUploaderCallback, never through a return value.
 */
public interface FileUploader {

  /**
   * Upload given file
   *
   * @param file                  File to upload
   * @param fileUploaderCallback  The result callback
   * @param fileUploadRequestType The type of upload request
   */
  void uploadFile(File file, String authorizeEndpointUrl, String authToken, FileUploaderCallback fileUploaderCallback, FileUploadRequest fileUploadRequestType);
}
