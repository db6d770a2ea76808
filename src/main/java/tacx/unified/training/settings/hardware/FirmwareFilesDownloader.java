/*
 * Downloads a batch of firmware files one after another into a FirmwareStorage, skipping any the
 * storage already reports as available, and tells the delegate the outcome for the peripheral ID
 * if the delegate is still reachable. The constructor builds the pending queue and starts the
 * first download at once, so work begins on construction. Each network result comes back through
 * the callback object: success saves the file, drops the queue head and starts the next one. An
 * error reports failure and stops the chain, leaving the remaining files untried. The queue and
 * the current-file field are the state these steps share.
 */
package tacx.unified.training.settings.hardware;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import tacx.unified.communication.firmware.FirmwareReader;
import tacx.unified.training.network.NetworkManager;
import tacx.unified.training.network.download.NetworkDownloader;
import tacx.unified.training.network.download.NetworkDownloaderCallback;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.CollectionUtils;
import tacx.unified.util.functional.Optional;

public class FirmwareFilesDownloader {
    private static final String CONTENT_MD5_HEADER_FIELD = "Content-MD5";

    private final String mPeripheralID;
    private final String mBaseURL;
    private final WeakReference<FirmwareFilesDownloaderDelegate> mDelegate;
        // weak reference, otherwise the calling class will not be freed from memory

    private @Nullable FirmwareReader.Data mLoadingFirmwareInfo;
        // used to remember which file is currently being downloaded, that we can store it
    private final List<FirmwareReader.Data> mFirmwareInfoList = new ArrayList<>();

    private final NetworkDownloaderCallbackImpl mNetworkDownloaderCallback;

    private final NetworkDownloader mNetworkDownloader;
    private final FirmwareStorage mFirmwareStorage;

    public FirmwareFilesDownloader(String peripheralID, String baseURL, List<FirmwareReader.Data> fileList, FirmwareFilesDownloaderDelegate delegate, NetworkManager networkManager, FirmwareStorage firmwareStorage) {
        // Must exist before downloadNextFile runs at the end of the constructor, because every
        // download call passes this callback in.
        mNetworkDownloaderCallback = new NetworkDownloaderCallbackImpl(this);

        mPeripheralID = peripheralID;
        mBaseURL = baseURL;
        mDelegate = new WeakReference<>(delegate);
        mNetworkDownloader = networkManager.getDownloader();
        mFirmwareStorage = firmwareStorage;

        // Filtering has to happen before the first download; with an empty or fully stored list,
        // downloadNextFile reports completion right here, before the caller even holds the new
        // object.
        checkDownloadedFiles(fileList);
        downloadNextFile();
    }

    // Check whether a File that is required is present in the FirmwareStorage, and if it is not, add it to the files to download
    private void checkDownloadedFiles(List<FirmwareReader.Data> fileList) {
        // Only entries the storage does not report as available are collected into the pending
        // queue, so an already stored file is never fetched again.
        CollectionUtils.filter(fileList, data -> !mFirmwareStorage.isFirmwareAvailable(data), mFirmwareInfoList);
    }

    // Downloads the files one by one; reports completion once none are left
    private void downloadNextFile() {
        if (mFirmwareInfoList.isEmpty()) {
            notifyDownloadCompleted();
            return;
        }

        // The head stays in the queue until its save succeeds; it is remembered so the completion
        // handler knows which metadata to save the bytes under.
        mLoadingFirmwareInfo = mFirmwareInfoList.get(0);

        final String fullUrlWithFile = mBaseURL + mLoadingFirmwareInfo.getFullFilename();
        mNetworkDownloader.download(mNetworkDownloaderCallback, fullUrlWithFile);
    }

    /**
     * Example: with queue [A, B], A is saved, index 0 is removed leaving [B], and B is requested
     * next; the response headers are not used here.
     */
    private void onDownloadComplete(byte[] rawFile, Map<String, String> headers) {
        // the file that was downloaded will be saved in the mFirmwareStorage
        mFirmwareStorage.saveFirmware(rawFile, mLoadingFirmwareInfo);

        mLoadingFirmwareInfo = null;
        mFirmwareInfoList.remove(0);
        downloadNextFile();
    }

    /**
     * The queue is left as it is and no further download is started, so one failed file ends the
     * whole batch.
     */
    private void onDownloadError() {
        mLoadingFirmwareInfo = null;
        notifyDownloadFailed();
    }

    private void notifyDownloadCompleted() {
        Optional.ofNullable(mDelegate.get())
                .ifPresent(delegate -> delegate.onDownloadCompleted(mPeripheralID));
    }

    private void notifyDownloadFailed() {
        Optional.ofNullable(mDelegate.get())
                .ifPresent(delegate -> delegate.onDownloadFailed(mPeripheralID));
    }

    /**
     * Forwards downloader results to the owning instance through notifyOwner instead of having the
     * owner implement the callback itself.
     */
    private static class NetworkDownloaderCallbackImpl extends BaseInnerClass<FirmwareFilesDownloader> implements NetworkDownloaderCallback {
        public NetworkDownloaderCallbackImpl(final FirmwareFilesDownloader owner) {
            super(owner);
        }

        @Override
        public void onDownloadComplete(byte[] rawFile, Map<String, String> headers) {
            notifyOwner(owner -> owner.onDownloadComplete(rawFile, headers));
        }

        @Override
        public void onDownloadError() {
            notifyOwner(FirmwareFilesDownloader::onDownloadError);
        }
    }
}
