package tacx.unified.training.files.download;

/**
 * Starts a download whose outcome is reported through the callback, keyed by the given uuid.
 */
public interface FileDownloader {

    /**
     * Download the file from the given downloadUrl to the given path.
     * @param fileDownloaderCallback Callback
     * @param path The destination path
     * @param downloadUrl The download URL
     * @param uuid The UUID used to identify the request when calling the callback
     */
    void downloadFile(FileDownloaderCallback fileDownloaderCallback, String path, String downloadUrl, String uuid);

}
