package tacx.android.streaming.content;

/**
 * Interface that StreamingCore use to report performance.
 * This is designed so that the implementing class can be used to help both performance for developers
 * and a simple report to show in-app as debug or advanced mode if we like to expose this to end-users.
 */
public interface PerformanceMonitor {

    /**
     * StreamingCore calls this before starting to parse the playlist.
     */
    void playlistStartedLoading(String url);

    /**
     * StreamingCore passes false when parsing yields a null list and true once the native stream
     * is being created.
     */
    void playlistFinishedLoading(String url, boolean success);

    void chunkStartedLoading(String url);

    void chunkFinishedLoading(String url, int index, int bitrate, boolean success);

    void chunkStartedDecryption(String url, int index);

    void chunkFinishedDecryption(String url, boolean result);

    void chunkStartedDecoding(String url, int index);

    void chunkFinishedDecoding(String url);

    void decryptionKeyStartedLoading(String url);

    void decryptionKeyFinishedLoading(String url, int index, int bitrate, boolean success);

    void frameFound();

    void frameNotFound();

    /**
     * Reported when some OES textures are low in amounts.
     */
    void frameBufferLow();

    /**
     * Reported when all OES textures are filled.
     */
    void frameBufferFilled();

}
