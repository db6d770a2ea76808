/*
 * Runs one file download as an asynchronous task. The background step first records the request's
 * metadata under the request's uuid, then passes the URL, destination path and callback to the
 * FileDownloader. Completion and errors reach the caller only through the FileDownloaderCallback,
 * keyed by that uuid.
 */
package tacx.unified.training.files.download;

import tacx.unified.training.base.AsyncUnifiedTask;
import tacx.unified.training.files.MetadataStorage;

public class FileDownloadTask extends AsyncUnifiedTask<Void> {

    private final FileDownloader mFileDownloader;
    private final FileDownloaderCallback mFileDownloaderCallback;
    private final FileDownloadRequest mFileDownloadRequest;
    private final MetadataStorage mMetadataStorage;
    private final String mPath;

    public FileDownloadTask(
            FileDownloader fileDownloader,
            FileDownloaderCallback fileDownloaderCallback,
            FileDownloadRequest fileDownloadRequest,
            MetadataStorage metadataStorage,
            String path) {
        mFileDownloader = fileDownloader;
        mFileDownloaderCallback = fileDownloaderCallback;
        mFileDownloadRequest = fileDownloadRequest;
        mMetadataStorage = metadataStorage;
        mPath = path;
    }

    @Override
    protected Void doInBackground() {
        String uuid = mFileDownloadRequest.getUuid();
        // The metadata is saved first, so it is already stored before downloadFile can report this
        // uuid to the callback.
        mMetadataStorage.setMetadata(mFileDownloadRequest.getMetadata(), uuid);
        mFileDownloader.downloadFile(mFileDownloaderCallback, mPath, mFileDownloadRequest.getDownloadUrl(), uuid);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {

    }
}
