/*
 * Runs work on plain executors for a platform without a main looper. A single scheduled thread
 * acts as the main thread, so immediate main tasks run one at a time in the order they are given.
 * Background work uses a two-thread scheduled pool and network work a cached pool. All threads are
 * daemons, so none of them keeps the JVM running.
 */
package tacx.unified.communication;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * {@link ThreadManager} for a platform without a main looper: one thread stands in as the main
 * thread, and background and network work share a pool.
 */
public class DefaultThreadManager implements ThreadManager {

    private final ScheduledExecutorService mMain = Executors.newSingleThreadScheduledExecutor(daemon("main"));
    private final ScheduledExecutorService mBackground = Executors.newScheduledThreadPool(2, daemon("background"));
    private final ExecutorService mNetwork = Executors.newCachedThreadPool(daemon("network"));

    @Override
    public void runOnMain(Runnable runnable) {
        mMain.execute(runnable);
    }

    @Override
    public void runOnMainDelayed(Runnable runnable, long delayMillis) {
        mMain.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public void runInBackground(Runnable runnable) {
        mBackground.execute(runnable);
    }

    @Override
    public void runInBackgroundDelayed(Runnable runnable, long delayMillis) {
        mBackground.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public void runNetworkOperation(Runnable runnable) {
        mNetwork.execute(runnable);
    }

    /**
     * Each factory keeps its own counter, so threads are named main-1, background-1, background-2
     * and so on; daemon threads let the process exit while the pools are still open.
     */
    private static ThreadFactory daemon(final String name) {
        final AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
