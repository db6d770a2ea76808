/*
 * Declares the Java entry points into the native TacxStreaming library for a downloader that lives
 * in native code and is reached through a long handle. createDownloader builds it from a cache
 * path, observers, a download manager, a crash reporter, a monitor and a rating timeout, and
 * returns the handle; every other method takes that handle as its first argument.
 */
package tacx.android.streaming.jni;

import java.util.List;

import tacx.android.streaming.content.ContentDownloadManager;
import tacx.android.streaming.content.CrashReporter;
import tacx.android.streaming.content.DownloadInfoObserver;
import tacx.android.streaming.content.MediaPlaylist;
import tacx.android.streaming.content.PerformanceMonitor;

public class JNIDownloader {

    static {
        // Runs once when the class is initialized, so the library is loaded before any native
        // method here is called; without it each call would fail to link.
        System.loadLibrary("TacxStreaming");
    }

    public static native long createDownloader(String cachePath, DownloadInfoObserver infoObserver,
                                               ContentDownloadManager dataDownloader, CrashReporter crashReporter,
                                               PerformanceMonitor monitor, long ratingTimeoutMS);

    public static native void deleteDownloader(long downloader);

    public static native void start(long downloader);

    public static native void loadPlaylist(long downloader, List<MediaPlaylist> playlists,
                                           int clipsBeforeMI, int clipsAfterMI, double maxSpeed, String contentId);
    public static native void startLoading(long downloader, String contentId);
    public static native void stopLoading(long downloader, String contentID);

    public static native void loadedPartData(long downloader, byte[] data, int dataLen, String contentId,
                                             int cacheIndex);

    public static native void partDataLoadFailed(long downloader, int hand, String serverId, int cacheIndex,
                                                 boolean isQuota);

    public static native String getDebugInfo(long downloader);

    public static native void deleteDownload(long downloader, String cacheIndex);
}
