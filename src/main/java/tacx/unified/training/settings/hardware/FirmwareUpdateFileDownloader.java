/*
 * Downloads one file, whose URL is the base URL plus the filename, as soon as it is constructed.
 * It hands the raw bytes and the server's Content-MD5 response header to a delegate, or signals
 * failure on error. The delegate is held weakly, so a result that arrives after the delegate has
 * been collected is dropped. Network results reach this object through a private callback class
 * that forwards them to the owner.
 */
package tacx.unified.training.settings.hardware;

import java.lang.ref.WeakReference;
import java.util.Map;

import tacx.unified.training.network.NetworkManager;
import tacx.unified.training.network.download.NetworkDownloader;
import tacx.unified.training.network.download.NetworkDownloaderCallback;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.Optional;

public class FirmwareUpdateFileDownloader {
    /**
     * Looked up with this exact key; if the response lacks it, contentMd5 is null.
     */
    protected static final String CONTENT_MD5_HEADER_FIELD = "Content-MD5";

    private final String mBaseURL;
    private final String mFilename;
    private final WeakReference<FirmwareUpdateFileDownloaderDelegate> mDelegate;
        // weak reference, otherwise the calling class will not be freed from memory

    private final NetworkDownloaderCallbackImpl mNetworkDownloaderCallback;

    private final NetworkDownloader mNetworkDownloader;

    public FirmwareUpdateFileDownloader(String baseURL, String fileName, FirmwareUpdateFileDownloaderDelegate delegate, NetworkManager networkManager) {
        mNetworkDownloaderCallback = new NetworkDownloaderCallbackImpl(this);

        mBaseURL = baseURL;
        mFilename = fileName;
        mDelegate = new WeakReference<>(delegate);
        mNetworkDownloader = networkManager.getDownloader();

        downloadFile();
    }

    private void downloadFile() {
        // Plain concatenation with no separator added, so baseURL must already end with one.
        final String fullUrlWithFile = mBaseURL + mFilename;
        mNetworkDownloader.download(mNetworkDownloaderCallback, fullUrlWithFile);
    }

    private void onDownloadComplete(byte[] rawFile, Map<String, String> headers) {
        // Passed on as received; no checksum is compared here.
        final String contentMd5 = headers.get(CONTENT_MD5_HEADER_FIELD);

        notifyDownloadCompleted(rawFile, contentMd5);
    }

    private void onDownloadError() {
        notifyDownloadFailed();
    }

    private void notifyDownloadCompleted(byte[] rawFile, String contentMd5) {
        Optional.ofNullable(mDelegate.get())
                .ifPresent(delegate -> delegate.onDownloadCompleted(rawFile, contentMd5));
    }

    private void notifyDownloadFailed() {
        Optional.ofNullable(mDelegate.get())
                .ifPresent(delegate -> delegate.onDownloadFailed());
    }

    /**
     * Forwards network results to the owning downloader through notifyOwner.
     */
    private static class NetworkDownloaderCallbackImpl extends BaseInnerClass<FirmwareUpdateFileDownloader> implements NetworkDownloaderCallback {
        public NetworkDownloaderCallbackImpl(final FirmwareUpdateFileDownloader owner) {
            super(owner);
        }

        @Override
        public void onDownloadComplete(byte[] rawFile, Map<String, String> headers) {
            notifyOwner(owner -> owner.onDownloadComplete(rawFile, headers));
        }

        @Override
        public void onDownloadError() {
            notifyOwner(FirmwareUpdateFileDownloader::onDownloadError);
        }
    }
}
