/*
 * Receives the outcome of one download, identified only by its request uuid.
 */
package tacx.unified.training.files.download;

public interface FileDownloaderCallback {

    void onFileDownloadComplete(String uuid);

    void onFileDownloadError(String uuid);

}
