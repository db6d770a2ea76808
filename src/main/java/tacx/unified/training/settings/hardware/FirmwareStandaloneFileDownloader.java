/*
 * Fetches one firmware file for a peripheral, or reuses the copy already in FirmwareStorage, and
 * passes the bytes to a ModernFirmwareZipReader when the file name ends with the tacxfirmware
 * marker, then tells the delegate it completed. All work starts in the constructor: a stored file
 * is read back and handled synchronously, otherwise a network download starts and its result
 * arrives later through the callback object. On success the order is save, then read the zip, then
 * notify; a download error only notifies failure with the peripheral ID.
 */
package tacx.unified.training.settings.hardware;

import java.lang.ref.WeakReference;
import java.util.Map;

import tacx.unified.communication.firmware.FirmwareReader;
import tacx.unified.training.network.NetworkManager;
import tacx.unified.training.network.download.NetworkDownloader;
import tacx.unified.training.network.download.NetworkDownloaderCallback;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.Optional;

public class FirmwareStandaloneFileDownloader {
    private final String mPeripheralID;
    private final String mBaseURL;
    private final WeakReference<FirmwareFilesDownloaderDelegate> mDelegate;
        // weak reference, otherwise the calling class will not be freed from memory

    private final FirmwareStorage mFirmwareStorage;
    private final FirmwareReader.Data mFirmwareInfo;

    private final NetworkDownloaderCallbackImpl mNetworkDownloaderCallback;

    private final NetworkDownloader mNetworkDownloader;
    private final ModernFirmwareZipReader mModernFirmwareZipReader;

    /**
     * Suffix checked against the full filename: "x.tacxfirmware" is read as a zip, while "x.bin"
     * is still saved and reported complete but never read.
     */
    static final String TACXFIRMWARE = "tacxfirmware";

    public FirmwareStandaloneFileDownloader(
        final String peripheralID,
        final String baseURL,
        final FirmwareFilesDownloaderDelegate delegate,
        final FirmwareStorage firmwareStorage,
        final FirmwareReader.Data firmwareInfo,
        final NetworkManager networkManager
    ) {
        // Created first because downloadFirmwareFile, called later in this constructor, hands it
        // to the downloader.
        mNetworkDownloaderCallback = new NetworkDownloaderCallbackImpl(this);
        mPeripheralID = peripheralID;
        mBaseURL = baseURL;
        mDelegate = new WeakReference<>(delegate);
        mFirmwareStorage = firmwareStorage;
        mFirmwareInfo = firmwareInfo;

        mNetworkDownloader = networkManager.getDownloader();
        // Shares the same storage instance this downloader saves into.
        mModernFirmwareZipReader = new ModernFirmwareZipReader(mFirmwareStorage);
        // In the stored-file branch, completion is reported synchronously from inside the
        // constructor, before it returns to the caller.
        if (!checkFirmwareIsAlreadyDownloaded()) {
            downloadFirmwareFile();
        } else {
            readZip(firmwareStorage.getFirmware(mFirmwareInfo));
            notifyDownloadCompleted();
        }
    }

    private boolean checkFirmwareIsAlreadyDownloaded() {
        return mFirmwareStorage.isFirmwareAvailable(mFirmwareInfo);
    }

    private void downloadFirmwareFile() {
        final String fullUrlWithFile = mBaseURL + mFirmwareInfo.getFullFilename();
        mNetworkDownloader.download(mNetworkDownloaderCallback, fullUrlWithFile);
    }

    private void onFirmwareDownloadCompleted(final byte[] rawFile, final Map<String, String> headers) {
        // Saved before the zip is read, so the file is in storage by the time the reader runs.
        mFirmwareStorage.saveFirmware(rawFile, mFirmwareInfo);
        readZip(rawFile);
        notifyDownloadCompleted();
    }

    private void readZip(final byte[] zippedFirmware) {
        // endsWith is case-sensitive, so a differently cased suffix skips the zip reader.
        if (mFirmwareInfo.getFullFilename().endsWith(TACXFIRMWARE)) {
            mModernFirmwareZipReader.read(zippedFirmware);
        }
    }

    private void onDownloadError() {
        notifyDownloadError();
    }

    private void notifyDownloadCompleted() {
        Optional.ofNullable(mDelegate.get())
            .ifPresent(delegate -> delegate.onDownloadCompleted(mPeripheralID));
    }

    private void notifyDownloadError() {
        Optional.ofNullable(mDelegate.get())
            .ifPresent(delegate -> delegate.onDownloadFailed(mPeripheralID));
    }

    /**
     * Routes network results to the owning downloader via notifyOwner.
     */
    private static class NetworkDownloaderCallbackImpl extends BaseInnerClass<FirmwareStandaloneFileDownloader> implements NetworkDownloaderCallback {
        public NetworkDownloaderCallbackImpl(final FirmwareStandaloneFileDownloader owner) {
            super(owner);
        }

        @Override
        public void onDownloadComplete(byte[] rawFile, Map<String, String> headers) {
            notifyOwner(owner -> owner.onFirmwareDownloadCompleted(rawFile, headers));
        }

        @Override
        public void onDownloadError() {
            notifyOwner(FirmwareStandaloneFileDownloader::onDownloadError);
        }
    }
}
