/*
 * Receives a downloaded file's bytes with its Content-MD5 header value, or a bare failure signal.
 */
package tacx.unified.training.settings.hardware;

public interface FirmwareUpdateFileDownloaderDelegate {
    void onDownloadCompleted(byte[] rawFile, String contentMd5);
    void onDownloadFailed();
}
