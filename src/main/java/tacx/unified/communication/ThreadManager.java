package tacx.unified.communication;

/**
 * Runs work on the main (user interface) thread or in the background, now or after a delay.
 */
public interface ThreadManager {

    void runOnMain(Runnable runnable);

    void runOnMainDelayed(Runnable runnable, long delayMillis);

    void runInBackground(Runnable runnable);

    void runInBackgroundDelayed(Runnable runnable, long delayMillis);

    /**
     * Runs a network call off the main thread.
     */
    void runNetworkOperation(Runnable runnable);
}
