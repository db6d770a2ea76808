/*
 * Receives an upload's outcome: the uuid and action on success, or the uuid and a fatal flag on
 * error.
 */
package tacx.unified.training.files;

public interface FileManagerUploadCallback
{
    void onFileUploadComplete(String uuid, String action);

    void onFileUploadError(String uuid, boolean isFatal);
}
