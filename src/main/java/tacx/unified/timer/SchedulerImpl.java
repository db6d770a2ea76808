package tacx.unified.timer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nonnull;

import tacx.unified.communication.ThreadManager;

/**
 * {@link Scheduler} that ticks its callbacks on the main thread of the given thread manager.
 */
public class SchedulerImpl implements Scheduler {

    private final ThreadManager mThreadManager;

    /**
     * The current schedule of each callback. A delayed run whose schedule is no longer the current one does nothing, so unscheduling or
     * scheduling again cancels the former schedule.
     */
    private final Map<SchedulerCallback, Object> mSchedules = new ConcurrentHashMap<>();

    public SchedulerImpl(@Nonnull final ThreadManager threadManager) {
        mThreadManager = threadManager;
    }

    @Override
    public void schedule(final long period, final SchedulerCallback callback) {
        final Object schedule = new Object();
        mSchedules.put(callback, schedule);
        runRepeated(period, callback, schedule);
    }

    @Override
    public void scheduleOneShot(final long delay, final SchedulerCallback callback) {
        final Object schedule = new Object();
        mSchedules.put(callback, schedule);
        mThreadManager.runOnMainDelayed(() -> {
            if (mSchedules.remove(callback, schedule)) {
                callback.onTick();
            }
        }, delay);
    }

    @Override
    public void unSchedule(final SchedulerCallback callback) {
        mSchedules.remove(callback);
    }

    private void runRepeated(final long period, final SchedulerCallback callback, final Object schedule) {
        mThreadManager.runOnMainDelayed(() -> {
            if (mSchedules.get(callback) == schedule) {
                callback.onTick();
                // The callback may have unscheduled or rescheduled itself while ticking.
                if (mSchedules.get(callback) == schedule) {
                    runRepeated(period, callback, schedule);
                }
            }
        }, period);
    }

}
