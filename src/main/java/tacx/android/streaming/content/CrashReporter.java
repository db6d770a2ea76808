package tacx.android.streaming.content;

/**
 * Interface that StreamingCore can use to report critical crashes.
 */
public interface CrashReporter {

    /**
     * Handed to the native downloader and native stream when they are created.
     */
    void report(Throwable ex);

}
