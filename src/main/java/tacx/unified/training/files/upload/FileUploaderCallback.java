package tacx.unified.training.files.upload;

/**
 * Completion and error both carry the file name, so one callback can tell uploads apart.
 */
public interface FileUploaderCallback {

  /**
   * Partial progress update of the upload.
   *
   * @param progress Percentage of completion (0-100)
   */
  void onFileUploadProgressChanged(int progress);

  /**
   * Notifies the completion of an upload.
   *
   * @param fileName The name of the file that was successfully uploaded
   */
  void onFileUploadComplete(String fileName);

  /**
   * Notifies that the file given in parameter could not be uploaded.
   *
   * @param e        The exception that caused the failure.
   * @param fileName The name of the file that could not be uploaded.
   */
  void onFileUploadError(FileUploadException e, String fileName);
}
