package tacx.unified.timer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Mock for {@link Scheduler}. It has no capacity to tick to real time speed, it needs to be
 * ticked manually using the method {@link #tick()}, this will dispatch a tick to all the active
 * callbacks.
 *
 */
public class MockScheduler implements Scheduler {

    /**
     * Copy-on-write, so a callback can unschedule itself during tick() without a
     * ConcurrentModificationException. Scheduling the same callback twice keeps one entry.
     */
    private final Set<SchedulerCallback> mCallbacks = new CopyOnWriteArraySet<>();

    private boolean mAutoTick = false;

    @Override
    public void schedule(final long period, final SchedulerCallback callback) {
        // period and delay are ignored. A one-shot callback stays registered and fires on every
        // tick() until it is unscheduled.
        mCallbacks.add(callback);
        if (mAutoTick) {
            callback.onTick();
        }
    }

    @Override
    public void scheduleOneShot(final long delay, final SchedulerCallback callback) {
        mCallbacks.add(callback);
        if (mAutoTick) {
            callback.onTick();
        }
    }

    @Override
    public void unSchedule(final SchedulerCallback callback) {
        mCallbacks.remove(callback);
    }

    /**
     * Use this to ask for a tick.
     */
    public void tick() {
        for (final SchedulerCallback callback : mCallbacks) {
            callback.onTick();
        }
    }

    public void setAutoTick(final boolean autoTick) {
        mAutoTick = autoTick;
    }
}
