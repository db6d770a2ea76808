/*
 * Adapts the shared VideoDownloadCore contract to Android. It forwards each download command to a
 * TacxDownload instance. As that instance's DownloadInfoObserver, it also turns Android
 * DownloadInfo updates into VideoDownloadInfo lists and passes them back to the base class. The
 * TacxDownload is built in createDownloader(String) with this object as its observer, so progress
 * flows back into onDownloadInfoChanged.
 */
package tacx.android.util

import android.content.Context
import android.os.Handler
import android.os.Looper

import tacx.android.streaming.content.DownloadInfo
import tacx.android.streaming.content.DownloadInfoObserver
import tacx.unified.training.files.DirectoryManager
import tacx.unified.training.video.download.VideoDownloadInfo
import tacx.unified.training.video.download.core.VideoDownloadCore

class AndroidVideoDownloadCore(
    private val context: Context,
    directoryManager: DirectoryManager
) : VideoDownloadCore(directoryManager), DownloadInfoObserver {

    /**
     * Null until createDownloader runs; every forwarding method uses a safe call, so commands
     * issued before then are silently dropped.
     */
    var tacxDownload: TacxDownload? = null

    init {
        createDownloader()
    }

    override fun createDownloader(downloadFolderUrl: String) {
        tacxDownload = TacxDownload(context, downloadFolderUrl, this)
    }

    override fun loadPlaylist(playlistURL: String, targetResolution: Int, bitrate: Int, uuid: String) {
        tacxDownload?.loadPlaylist(playlistURL, targetResolution, bitrate, uuid)
    }

    override fun startLoading(uuid: String) {
        tacxDownload?.startLoading(uuid)
    }

    override fun stopLoading(uuid: String) {
        tacxDownload?.stopLoading(uuid)
    }

    override fun start() {
        tacxDownload?.start()
    }

    override fun deleteDownload(uuid: String) {
        tacxDownload?.stopLoading(uuid)
        
        // Delete on the main thread after a short delay, once loading has been stopped
        Handler(Looper.getMainLooper()).postDelayed({
            // The lambda reads tacxDownload when it runs rather than when it is posted, so it
            // targets whichever instance is current 500 ms later.
            tacxDownload?.deleteDownload(uuid)
        }, 500)
    }

    override fun stop() {}

    override fun applicationWillResignActive() {}

    override fun applicationDidBecomeActive() {}

    override fun onDownloadInfoChanged(downloadInfo: List<DownloadInfo>?) {
        // A null update is ignored, and the base class is not notified.
        if (downloadInfo == null) return

        // Each DownloadInfo maps to exactly one VideoDownloadInfo, keeping the list order.
        val downloads = downloadInfo.map { info ->
            info.run {
                VideoDownloadInfo(uuid, totalNumberOfChunks, loadedNumberOfChunks, targetResolution, isLoading)
            }
        }

        super.notifyDownloadsInfoUpdated(downloads)
    }

}
