/*
 * Sends work to three places. Main-thread tasks are posted to a Handler on the main looper.
 * Background tasks, now or delayed, go to a two-thread scheduled pool, and network tasks go to a
 * cached pool. No method waits for its task to finish.
 */
package tacx.unified.android;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import tacx.unified.communication.ThreadManager;

/**
 * {@link ThreadManager} on Android: main thread work goes to the main looper, background and
 * network work to thread pools.
 */
public class AndroidThreadManager implements ThreadManager {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ScheduledExecutorService mBackground = Executors.newScheduledThreadPool(2);
    /**
     * A cached pool reuses idle threads or makes new ones, so a slow network call does not hold up
     * the next one.
     */
    private final ExecutorService mNetwork = Executors.newCachedThreadPool();

    @Override
    public void runOnMain(Runnable runnable) {
        mMainHandler.post(runnable);
    }

    @Override
    public void runOnMainDelayed(Runnable runnable, long delayMillis) {
        mMainHandler.postDelayed(runnable, delayMillis);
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
}
