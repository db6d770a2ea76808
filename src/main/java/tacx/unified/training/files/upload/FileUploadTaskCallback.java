/*
 * Receives a task's typed result on success, or the exception and failed task.
 */
package tacx.unified.training.files.upload;

interface FileUploadTaskCallback <T> {
  void onTaskSucceeded(T result);

  void onTaskFailed(FileUploadException fileUploadException, FileUploadTask task);
}
