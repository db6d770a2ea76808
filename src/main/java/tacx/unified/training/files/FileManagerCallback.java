/*
 * Receives a download's outcome: the file's metadata on success, or a bare error signal.
 */
package tacx.unified.training.files;

import tacx.unified.training.data.file.Metadata;

public interface FileManagerCallback
{
    void onFileDownloadComplete(Metadata metadata);

    void onFileDownloadError();
}
