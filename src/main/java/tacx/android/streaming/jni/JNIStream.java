package tacx.android.streaming.jni;

import java.util.List;

import tacx.android.streaming.content.ContentDownloadManager;
import tacx.android.streaming.content.CrashReporter;
import tacx.android.streaming.content.MediaPlaylist;
import tacx.android.streaming.content.PerformanceMonitor;
import tacx.android.streaming.content.PlaylistItem;
import tacx.android.streaming.content.StateDelegate;

/**
 * Bridge to the native streaming library's player. The long from createStream is the handle every other method
 * takes as its first argument.
 */
public class JNIStream {

    static {
        // Runs when the class is first loaded, so the library is present before any native method below is called.
        System.loadLibrary("TacxStreaming");
    }

    public static native long createStream(List<MediaPlaylist> playlists, int playlistCount, String uuid,
                                           String rootDirectory, CrashReporter crashReporter,
                                           StateDelegate stateDelegate, ContentDownloadManager dataDownloader,
                                           PerformanceMonitor monitor, int targetResolution, long totalMemorySize);

    /**
     * Releases the handle; do not pass it to any method afterwards.
     */
    public static native void deleteStream(long stream);

    /**
     * Binds the frame at the given time to the textures of the given shader uniforms.
     *
     * @return whether a frame was bound.
     */
    public static native boolean bindFrame(long stream, double frame, int uPlaneY, int uPlaneU, int uPlaneV,
                                           int uTextureAspectRatio, int uContainsVPlane);

    public static native boolean hasNewFrame(long stream, double frame);

    public static native void preloadFrame(long stream, double frame);

    public static native void setFirstFrame(long stream, double frame);

    public static native void setLastFrame(long stream, double frame);

    public static native int getCurrentPlaylistIndex(long stream);

    public static native void setCurrentPlaylist(long stream, int playlistIndex);

    /**
     * Fills the list with the playlists the stream plays, in the order it was made with.
     */
    public static native void getPlaylists(long stream, List<PlaylistItem> playlists);

    public static native String getDebugInfo(long stream);

    public static native void loadedPartData(long stream, byte[] data, int partIndex, String uuid, int index);

    public static native void partDataLoadFailed(long stream, int partIndex, String uuid, int index,
                                                 boolean willRetry);

    public static native void loadedDecryptionKeyData(long stream, byte[] data, String uuid, int index);

    public static native void decryptionKeyDataLoadFailed(long stream, String uuid, int index, boolean willRetry);
}
