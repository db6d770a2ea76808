/*
 * Receives the final outcome of a firmware download, keyed by peripheral ID.
 */
package tacx.unified.training.settings.hardware;

public interface FirmwareFilesDownloaderDelegate {
    void onDownloadCompleted(String peripheralID);
    void onDownloadFailed(String peripheralID);
}
