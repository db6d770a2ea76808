/*
 * Plays streamed video by parsing the playlist at a URL, creating a native stream handle from the
 * parsed media playlists, and forwarding frame, playlist and download calls to that handle. The
 * constructor starts the parser at once, and its callback reaches onPlaylistParsed, which creates
 * the handle and notifies the PlaylistListener. Until then most calls do nothing and return false,
 * -1 or null. The ContentDownloadManager built here reports loaded or failed parts and decryption
 * keys through ContentLoaderCallbackImpl, back into the synchronized forwarding methods. dispose
 * marks the instance dead and deletes the handle on a worker thread.
 */
package tacx.android.streaming.content;

import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import tacx.android.streaming.jni.JNIStream;

/**
 * Class that manages the native streaming of video content.
 */
public class StreamingCore {

    private final StateDelegate mStateDelegate;
    private final ContentDownloadManager mContentDownloadManager;
    private final ContentLoaderCallback mContentLoaderCallback;
    private final PerformanceMonitor mPerformanceMonitor;
    private final PlaylistListener mPlaylistListener;
    private final CrashReporter mCrashReporter;
    private final String mPlaylistUrl;
    private final String mRootDirectory;
    private final String mUUID;
    private final int mTargetResolution;
    /**
     * Total device memory in bytes, read once in the constructor and handed to createStream.
     */
    private final long mTotalMemorySize;

    /**
     * Set only while parsing runs and cleared again in onPlaylistParsed.
     */
    private PlaylistParser mPlaylistParser;
    private PlaylistParserTaskCallbackImpl mPlaylistParserCallback;
    /**
     * Set once by dispose and checked in onPlaylistParsed, so a parse that finishes after dispose
     * never creates a native stream.
     */
    private boolean mDisposed = false;
    /**
     * -1 means no native stream exists: before parsing succeeds, after a failed parse, and after
     * dispose.
     */
    private long mNativeStreamHandle = -1;

    public StreamingCore(Context context, String playListUrl, String uuid, String rootDirectory, CrashReporter crashReporter, PerformanceMonitor performanceMonitor, StateDelegate stateDelegate, int targetResolution, ActivityManager activityManager, PlaylistListener playlistListener) {
        // Download results reach the native stream through this callback; results that arrive
        // before createStream are dropped by the handle checks.
        mContentLoaderCallback = new ContentLoaderCallbackImpl(this);
        mContentDownloadManager = new ContentDownloadManager(context, mContentLoaderCallback);
        mCrashReporter = crashReporter;
        mPlaylistListener = playlistListener;
        mPlaylistUrl = playListUrl;
        mUUID = uuid;
        mRootDirectory = rootDirectory;
        mStateDelegate = stateDelegate;
        mPerformanceMonitor = performanceMonitor;
        mTargetResolution = targetResolution;

        // The memory size is captured here because onPlaylistParsed runs later and gets no context
        // or ActivityManager of its own.
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        mTotalMemorySize = memoryInfo.totalMem;

        // Parsing starts last, after every field that onPlaylistParsed and createStream read has
        // been assigned.
        loadPlaylists();
    }

    /**
     * Returns false while no native stream exists; otherwise returns the native result.
     */
    public synchronized boolean bindFrame(double frame, int fromFrame, int fromTime, int toFrame, int toTime, int zoom) {
        boolean result = false;
        if (mNativeStreamHandle != -1) {
            result = JNIStream.bindFrame(mNativeStreamHandle, frame, fromFrame, fromTime, toFrame, toTime, zoom);
        }
        return result;
    }

    public synchronized void dispose() {
        if (!mDisposed) {
            mDisposed = true;
            // If parsing has not finished there is no handle to delete, and mDisposed alone stops
            // a later parse from creating one.
            if (mNativeStreamHandle != -1) {
                // The native stream is deleted on a worker thread so the UI thread is not blocked.
                new DisposeTask(mNativeStreamHandle).execute();
                // The field is reset at once, before the worker runs, so every forwarding method
                // becomes a no-op while the task keeps its own copy of the handle.
                mNativeStreamHandle = -1;
            }
        }
    }

    public synchronized int getCurrentPlaylistIndex() {
        // -1 tells the caller that no native stream exists yet or that it was disposed.
        int currentPlaylistIndex = -1;
        if (mNativeStreamHandle != -1) {
            currentPlaylistIndex = JNIStream.getCurrentPlaylistIndex(mNativeStreamHandle);
        }
        return currentPlaylistIndex;
    }

    public synchronized String getDebugInfo() {
        String result = null;
        if (mNativeStreamHandle != -1) {
            result = JNIStream.getDebugInfo(mNativeStreamHandle);
        }
        return result;
    }

    /**
     * Fills in the passed playlists list with the playlists available for playback.
     * The order is the same as in the list passed by the streamer when it was created.
     * NOTE, this must not be called before a successful {@link PlaylistListener#onPlaylistReady()} has been called.
     */
    public synchronized void getPlaylists(List<PlaylistItem> playlists) {
        // Without a handle the passed list is left untouched, so the caller gets back whatever it
        // passed in.
        if (mNativeStreamHandle != -1) {
            JNIStream.getPlaylists(mNativeStreamHandle, playlists);
        }
    }

    public synchronized boolean hasNewFrame(double frame) {
        boolean result = false;
        if (mNativeStreamHandle != -1) {
            result = JNIStream.hasNewFrame(mNativeStreamHandle, frame);
        }
        return result;
    }

    public synchronized void preloadFrame(double frame) {
        if (mNativeStreamHandle != -1) {
            JNIStream.preloadFrame(mNativeStreamHandle, frame);
        }
    }

    public synchronized void setCurrentPlaylist(int playlistIndex) {
        if (mNativeStreamHandle != -1) {
            // The task copies both the handle and the index, so the switch runs on a worker thread
            // while this method returns immediately.
            new SetPlaylistTask(mNativeStreamHandle, playlistIndex).execute();
        }
    }

    public synchronized void setFirstFrame(double sourceFirstFrame) {
        if (mNativeStreamHandle != -1) {
            JNIStream.setFirstFrame(mNativeStreamHandle, sourceFirstFrame);
        }
    }

    public synchronized void setLastFrame(double sourceLastFrame) {
        if (mNativeStreamHandle != -1) {
            JNIStream.setLastFrame(mNativeStreamHandle, sourceLastFrame);
        }
    }

    /**
     * Called through ContentLoaderCallbackImpl when mContentDownloadManager has loaded a part;
     * partIndex is passed before uuid to match the native parameter order.
     */
    synchronized void loadedPartData(byte[] data, String uuid, int partIndex, int index) {
        if (mNativeStreamHandle != -1) {
            JNIStream.loadedPartData(mNativeStreamHandle, data, partIndex, uuid, index);
        }
    }

    /**
     * willRetry is passed through so the native side can tell a final failure from one that will
     * be retried.
     */
    synchronized void partDataLoadFailed(String uuid, int partIndex, int index, boolean willRetry) {
        if (mNativeStreamHandle != -1) {
            JNIStream.partDataLoadFailed(mNativeStreamHandle, partIndex, uuid, index, willRetry);
        }
    }

    synchronized void loadedDecryptionKeyData(byte[] data, String uuid, int index) {
        if (mNativeStreamHandle != -1) {
            JNIStream.loadedDecryptionKeyData(mNativeStreamHandle, data, uuid, index);
        }
    }

    synchronized void decryptionKeyDataLoadFailed(String uuid, int index, boolean willRetry) {
        if (mNativeStreamHandle != -1) {
            JNIStream.decryptionKeyDataLoadFailed(mNativeStreamHandle, uuid, index, willRetry);
        }
    }

    /**
     * Passes the JWT token on to the content download manager.
     */
    public synchronized void setJwtToken(String jwtToken){
        // The token can be set before the native stream exists, because the download manager is
        // created in the constructor.
        if(mContentDownloadManager != null) {
            mContentDownloadManager.setJwtToken(jwtToken);
        }
    }

    private void disposeImpl() {
        if (mNativeStreamHandle != -1) {
            JNIStream.deleteStream(mNativeStreamHandle);
        }
    }

    /**
     * Runs from PlaylistParserTaskCallbackImpl. A null list means parsing failed: the failure is
     * reported to the performance monitor, the handle stays -1 and the listener is never notified.
     */
    void onPlaylistParsed(List<MediaPlaylist> mediaPlaylists) {
        if (!mDisposed) {

            // Once parsing has ended, the references to the parser and its callback are released.
            mPlaylistParser = null;
            mPlaylistParserCallback = null;

            if (mediaPlaylists != null) {
                mPerformanceMonitor.playlistFinishedLoading(mPlaylistUrl, true);
                // The native stream gets the playlists with their count, the download manager that
                // fetches its parts, and the stored target resolution and memory size.
                mNativeStreamHandle = JNIStream.createStream(mediaPlaylists, mediaPlaylists.size(), mUUID, mRootDirectory, mCrashReporter, mStateDelegate, mContentDownloadManager, mPerformanceMonitor, mTargetResolution, mTotalMemorySize);
                // The listener is notified only after the handle is set, so getPlaylists called
                // from onPlaylistReady sees a live stream.
                mPlaylistListener.onPlaylistReady();
            } else {
                mPerformanceMonitor.playlistFinishedLoading(mPlaylistUrl, false);
                mNativeStreamHandle = -1;
            }
        }

    }

    private void loadPlaylists() {
        // Paired with one of the two playlistFinishedLoading reports in onPlaylistParsed, but only
        // when dispose was not called first.
        mPerformanceMonitor.playlistStartedLoading(mPlaylistUrl);
        mPlaylistParserCallback = new PlaylistParserTaskCallbackImpl(this);
        mPlaylistParser = new PlaylistParser(mPlaylistUrl, "", 0, mPlaylistParserCallback);
        mPlaylistParser.execute();
    }

    /**
     * Interface that must be implemented by any class wanting to be notified of when playlists are parsed.
     */
    public interface PlaylistListener {

        void onPlaylistReady();

    }

    /**
     * Class that uses worker thread for calling the actual dispose method
     * not blocking the UI thread.
     */
    private static class DisposeTask extends AsyncTask<Void, Void, Void> {

        /**
         * The handle is copied by value, so the stream is still deleted after dispose has reset
         * the outer field.
         */
        private final long mNativeStreamHandle;

        private DisposeTask(long nativeStreamHandle) {
            mNativeStreamHandle = nativeStreamHandle;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Deletion runs off the UI thread; the outer instance is not referenced, so this task
            // does not keep it reachable.
            JNIStream.deleteStream(mNativeStreamHandle);
            return null;
        }

    }

    /**
     * Class that uses worker thread for calling the
     * actual setCurrentPlaylist method not blocking the UI thread.
     */
    private static class SetPlaylistTask extends AsyncTask<Void, Void, Void> {

        private final long mNativeStreamHandle;
        private final int mPlaylistIndex;

        private SetPlaylistTask(long nativeStreamHandle, int playlistIndex) {
            mNativeStreamHandle = nativeStreamHandle;
            mPlaylistIndex = playlistIndex;
        }

        @Override
        protected Void doInBackground(Void... params) {
            JNIStream.setCurrentPlaylist(mNativeStreamHandle, mPlaylistIndex);
            return null;
        }

    }

    /**
     * Routes download-manager results into the package-private synchronized methods of
     * StreamingCore, passing each argument through in the same position.
     */
    private static class ContentLoaderCallbackImpl implements ContentLoaderCallback {

        private final StreamingCore mStreamingCore;

        private ContentLoaderCallbackImpl(StreamingCore streamingCore) {
            mStreamingCore = streamingCore;
        }

        @Override
        public void loadedPartData(byte[] data, String uuid, int index, int part) {
            mStreamingCore.loadedPartData(data, uuid, index, part);
        }

        @Override
        public void partDataLoadFailed(String uuid, int index, int part, boolean willRetry) {
            mStreamingCore.partDataLoadFailed(uuid, index, part, willRetry);
        }

        @Override
        public void loadedDecryptionKeyData(byte[] data, String uuid, int index) {
            mStreamingCore.loadedDecryptionKeyData(data, uuid, index);
        }

        @Override
        public void decryptionKeyDataLoadFailed(String uuid, int index, boolean willRetry) {
            mStreamingCore.decryptionKeyDataLoadFailed(uuid, index, willRetry);
        }

    }

    /**
     * Adapts the parser's callback to StreamingCore.onPlaylistParsed.
     */
    private static class PlaylistParserTaskCallbackImpl implements PlaylistParser.PlaylistParserTaskCallback {

        private final StreamingCore mStreamingCore;

        private PlaylistParserTaskCallbackImpl(StreamingCore streamingCore) {
            mStreamingCore = streamingCore;
        }

        @Override
        public void onPlaylistParsed(List<MediaPlaylist> mediaPlaylists, int userData, String messages) {
            // Only the playlists are used; userData and messages are ignored.
            mStreamingCore.onPlaylistParsed(mediaPlaylists);
        }

    }

}
