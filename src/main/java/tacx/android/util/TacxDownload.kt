/*
 * Owns one DownloadCore and turns a master playlist URL into a loading job in two asynchronous
 * steps. First, loadPlaylist starts a PlaylistParser for the uuid. When the parser reports back,
 * onPlaylistParsed hands the parsed media playlists and the remembered target resolution to the
 * core. The two maps hold per-uuid state only between those steps, and both methods are
 * synchronized so the check-and-insert cannot interleave with the removal. Start, stop, delete and
 * stats calls go straight to the core.
 */
package tacx.android.util

import android.app.ActivityManager
import android.content.Context

import java.util.concurrent.ConcurrentHashMap

import tacx.android.streaming.content.BaseContentLoaderCallback
import tacx.android.streaming.content.DownloadCore
import tacx.android.streaming.content.DownloadInfoObserver
import tacx.android.streaming.content.MediaPlaylist
import tacx.android.streaming.content.PlaylistParser
import tacx.android.ui.training.modern.pages.video.AndroidCrashReporter
import tacx.android.ui.training.modern.pages.video.AndroidPerformanceMonitor
import tacx.unified.ui.base.BaseOwner

class TacxDownload(context: Context, rootDirectory: String, observer: DownloadInfoObserver) {

    /**
     * Relays chunk load results to the core; it has to exist before the core because the core
     * takes it as a constructor argument.
     */
    private class ContentLoaderCallbackImpl : BaseContentLoaderCallback() {
        var downloadCore: DownloadCore? = null

        override fun loadedPartData(data: ByteArray, url: String, part: Int, responseCode: Int) {
            downloadCore?.loadedPartData(data, url, part, responseCode)
        }

        override fun partDataLoadFailed(url: String, part: Int, responseCode: Int, isTimeout: Boolean) {
            downloadCore?.partDataLoadFailed(url, part, responseCode, isTimeout)
        }
    }

    private class PlaylistParserTaskCallbackImpl(owner: TacxDownload) : BaseOwner<TacxDownload>(owner), PlaylistParser.PlaylistParserTaskCallback {
        override fun onPlaylistParsed(mediaPlaylists: List<MediaPlaylist>, bitrate: Int, uuid: String) {
            notifyOwner { owner -> owner.onPlaylistParsed(mediaPlaylists, bitrate, uuid) }
        }
    }

    private val downloadCore: DownloadCore
    private val contentLoaderCallback = ContentLoaderCallbackImpl()
    private val playlistParserTaskCallback = PlaylistParserTaskCallbackImpl(this)

    init {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        downloadCore = DownloadCore(
            context,
            activityManager,
            rootDirectory,
            contentLoaderCallback,
            observer,
            AndroidPerformanceMonitor(),
            AndroidCrashReporter()
        )
        // Set here because the core did not exist yet when the callback was created; until this
        // line the callback's safe calls do nothing.
        contentLoaderCallback.downloadCore = downloadCore
    }

    private val playlistParsers = ConcurrentHashMap<String, PlaylistParser>()
    private val playlistResolutions = ConcurrentHashMap<String, Int>()

    @Synchronized
    fun loadPlaylist(masterPlaylist: String, targetResolution: Int, targetBitrate: Int, uuid: String) {
        // Only one parse per uuid runs at a time, and a second call for the same uuid while its
        // parser is pending is ignored along with its resolution and bitrate. For example, calls
        // with 1080 and then 720 for "a" load at 1080.
        if (!playlistParsers.containsKey(uuid)) {
            val parser = PlaylistParser(masterPlaylist, uuid, targetBitrate, playlistParserTaskCallback)
            playlistParsers[uuid] = parser
            playlistResolutions[uuid] = targetResolution
            parser.execute()
        }
    }

    fun startLoading(uuid: String) {
        downloadCore.startLoading(uuid)
    }

    fun stopLoading(uuid: String) {
        downloadCore.stopLoading(uuid)
    }

    fun deleteDownload(uuid: String) {
        downloadCore.deleteDownload(uuid)
    }

    fun debugStats(): String = downloadCore.debugInfo

    fun start() {
        downloadCore.start()
    }

    @Synchronized
    private fun onPlaylistParsed(mediaPlaylists: List<MediaPlaylist>, bitrate: Int, uuid: String) {
        playlistParsers.remove(uuid)
        // If no resolution is stored for this uuid, the result is discarded. Otherwise both
        // entries are cleared, so a later loadPlaylist for the same uuid parses again.
        val targetResolution = playlistResolutions.remove(uuid) ?: return
        downloadCore.loadPlaylist(mediaPlaylists, targetResolution, bitrate, uuid)
    }
}
