/*
 * Wraps one localization file download in an AsyncUnifiedTask. doInBackground hands the downloader
 * the shared callback, the target directory and the request's URL and filename. The outcome
 * reaches the caller only through that callback, since the task's own result is always null and
 * onPostExecute does nothing.
 */
package tacx.unified.training.localization.download;

import tacx.unified.training.base.AsyncUnifiedTask;
import tacx.unified.training.files.download.FileDownloader;
import tacx.unified.training.files.download.FileDownloaderCallback;

public class LocalizationFileDownloadTask extends AsyncUnifiedTask<Void> {

    private final FileDownloader mFileDownloader;
    private final FileDownloaderCallback mFileDownloaderCallback;
    private final LocalizationFileDownloadRequest mLocalizationFileDownloadRequest;
    private final String mPath;

    public LocalizationFileDownloadTask(FileDownloader fileDownloader,
                                        FileDownloaderCallback fileDownloaderCallback,
                                        LocalizationFileDownloadRequest localizationFileDownloadRequest,
                                        String path) {
        mFileDownloader = fileDownloader;
        mFileDownloaderCallback = fileDownloaderCallback;
        mLocalizationFileDownloadRequest = localizationFileDownloadRequest;
        mPath = path;
    }

    @Override
    protected Void doInBackground() {

        // Argument order is callback, directory path, URL, then filename; the filename comes from
        // the factory in the form language_version.json.
        mFileDownloader.downloadFile(
                mFileDownloaderCallback,
                mPath,
                mLocalizationFileDownloadRequest.getDownloadUrl(),
                mLocalizationFileDownloadRequest.getFilename());

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        //Do nothing
    }
}
