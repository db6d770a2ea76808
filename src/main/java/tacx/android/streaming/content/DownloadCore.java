package tacx.android.streaming.content;

import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import tacx.android.streaming.jni.JNIDownloader;

/**
 * Class that manages native part of downloading video content for offline usage.
 */
public class DownloadCore {

    /**
     * Handle to the native downloader. Every method checks it against -1 before passing it to
     * JNIDownloader.
     */
    private long mNativeDownloaderHandle;

    public DownloadCore(Context context, ActivityManager activityManager,
                        String offlineRootDirectory, ContentLoaderCallback loaderCallback,
                        DownloadInfoObserver infoObserver, PerformanceMonitor performanceMonitor,
                        CrashReporter crashReporter) {
        // Total device memory (MemoryInfo.totalMem, in bytes) is read once and handed to the
        // native downloader when it is created.
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);

        // The download manager gets the application context, so it does not keep the caller's
        // context, such as an Activity, alive.
        mNativeDownloaderHandle = JNIDownloader.createDownloader(offlineRootDirectory, infoObserver, new ContentDownloadManager(context.getApplicationContext(), loaderCallback), crashReporter, performanceMonitor, memoryInfo.totalMem);
    }

    /**
     * Must be called to properly close down and cleanup. Declares this instance as dead.
     * No methods should be called after this.
     * Just nulling any reference will not properly close hereunder freeing native instance. A memory leak then.
     */
    public void dispose() {
        // The native downloader is deleted on an AsyncTask worker so the UI thread does not wait
        // on native teardown. This returns before the deletion has run.
        new DisposeTask(this).execute();
    }

    /**
     * Returns a debug info string with various useful content for tracking problems.
     * Returns null if the object is disposed.
     */
    public synchronized String getDebugInfo() {
        if (mNativeDownloaderHandle != -1) {
            return JNIDownloader.getDebugInfo(mNativeDownloaderHandle);
        } else {
            return null;
        }
    }

    /**
     * Passes the given media playlists to the native downloader.
     *
     * @param mediaPlaylists List of MediaPlaylist with bitrates and uris.
     */
    public synchronized void loadPlaylist(List<MediaPlaylist> mediaPlaylists, int prefetchDistance, int decoderCount, String jobUUID) {
        if (mNativeDownloaderHandle != -1) {
            // The list size is passed next to the list itself.
            JNIDownloader.loadPlaylist(mNativeDownloaderHandle, mediaPlaylists, mediaPlaylists.size(), prefetchDistance, decoderCount, jobUUID);
        }
    }

    public synchronized void loadedPartData(byte[] data, String uuid, int partIndex, int index) {
        if (mNativeDownloaderHandle != -1) {
            // The native side takes partIndex before uuid, unlike the Java callback order.
            JNIDownloader.loadedPartData(mNativeDownloaderHandle, data, partIndex, uuid, index);
        }
    }

    public synchronized void partDataLoadFailed(String uuid, int partIndex, int index, boolean willRetry) {
        if (mNativeDownloaderHandle != -1) {
            JNIDownloader.partDataLoadFailed(mNativeDownloaderHandle, partIndex, uuid, index, willRetry);
        }
    }

    public synchronized void start() {
        if (mNativeDownloaderHandle != -1) {
            JNIDownloader.start(mNativeDownloaderHandle);
        }
    }

    public synchronized void startLoading(String jobUUID) {
        if (mNativeDownloaderHandle != -1) {
            JNIDownloader.startLoading(mNativeDownloaderHandle, jobUUID);
        }
    }

    public synchronized void stopLoading(String jobUUID) {
        if (mNativeDownloaderHandle != -1) {
            JNIDownloader.stopLoading(mNativeDownloaderHandle, jobUUID);
        }
    }

    public synchronized void deleteDownload(String jobUUID) {
        if (mNativeDownloaderHandle != -1) {
            JNIDownloader.deleteDownload(mNativeDownloaderHandle, jobUUID);
        }
    }

    /**
     * Synchronized like the other calls, so deletion waits for any native call already running on
     * another thread.
     */
    private synchronized void disposeImpl() {
        if (mNativeDownloaderHandle != -1) {
            JNIDownloader.deleteDownloader(mNativeDownloaderHandle);
            mNativeDownloaderHandle = -1;
        }
    }

    /**
     * Class that uses worker thread for calling the actual dispose method
     * not blocking the UI thread.
     */
    private static class DisposeTask extends AsyncTask<Void, Void, Void> {

        /**
         * A strong reference, so the core stays reachable until the task has run and the native
         * downloader is deleted.
         */
        private final DownloadCore mDownloadCore;

        private DisposeTask(DownloadCore core) {
            mDownloadCore = core;
        }

        @Override
        protected Void doInBackground(Void... unused) {
            mDownloadCore.disposeImpl();
            return null;
        }

    }

}
