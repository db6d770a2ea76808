/*
 * Polls the activity repository for one activity uuid until it appears or sixteen attempts are
 * used, then reports the outcome once to a weakly held Listener. start schedules a one-shot timer,
 * and each tick posts a repository request to the main thread. EndpointCallback then either stops
 * and notifies, or schedules the next attempt with a longer delay. stop cancels the pending timer
 * and sets a flag that makes late repository replies be ignored.
 */
package tacx.unified.training.data.activity;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.timer.Scheduler;
import tacx.unified.timer.SchedulerImpl;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.activity.repository.ActivityRepositoryItem;
import tacx.unified.training.data.activity.repository.ActivityRepositoryItemCallback;
import tacx.unified.ui.base.BaseInnerClass;

/**
 * Monitors the presence of an {@code Activity} in the activity repository. Polls it repeatedly
 * with increasing delays, until the {@code Activity} is found or the attempts run out.
 */
public class ActivityMonitor {

    private static final int MAX_ATTEMPTS_COUNT = 16;

    private static final int BASE_POLLING_DELAY = 2;
    private static final double FIRST_POLLING_DELAY = 6;

    private final String mActivityUuid;

    private final ActivityRepositoryItem mActivityRepository;

    private final ThreadManager mThreadManager;
    private final Scheduler mScheduler;

    /**
     * Held weakly; if the listener has been collected, the monitor still stops but nobody is told
     * the result.
     */
    private WeakReference<Listener> mListener = new WeakReference<>(null);

    private boolean mIsStopped = true;

    private Scheduler.SchedulerCallback mPollingSchedulerCallback;
    /**
     * Incremented in pollAfterDelay and not reset by start or stop, so a restarted monitor
     * continues with the attempts already used.
     */
    private int mAttemptsCount = 0;

    private final EndpointCallback mEndpointCallback = new EndpointCallback();

    public interface Listener {
        void onActivityMonitorDetectedActivity(Activity activity);
        void onActivityMonitorDidNotDetectActivity();
    }

    @Nonnull
    ActivityMonitor(final String activityUuid, final ActivityRepositoryItem activityRepository, final ThreadManager threadManager, final Scheduler scheduler) {
        mActivityUuid = activityUuid;

        mActivityRepository = activityRepository;
        mThreadManager = threadManager;
        mScheduler = scheduler;
    }

    @Nonnull
    public ActivityMonitor(final String activityUuid) {
        this(activityUuid,
             DataSources.activityRepository(),
             InstanceManager.threadManager(),
             new SchedulerImpl(InstanceManager.threadManager()));
    }

    /**
     * Sets the {@code Listener} of {@code ActivityMonitor}.
     *
     * @param listener The {@code Listener} to be set.
     */
    public void setListener(final Listener listener) {
        mListener = new WeakReference<>(listener);
    }

    /**
     * Starts the polling for a certain {@code Activity}.
     */
    public void start() {
        // The flag keeps a second start from launching a parallel chain of polls.
        if (mIsStopped) {
            mIsStopped = false;
            pollAfterDelay();
        }
    }

    /**
     * Stops the polling for a certain {@code Activity}.
     */
    public void stop() {
        // Only the latest timer is held, because each attempt replaces it. A request already sent
        // cannot be cancelled here, which is why both result handlers check mIsStopped.
        if (mPollingSchedulerCallback != null) {
            mScheduler.unSchedule(mPollingSchedulerCallback);
            mPollingSchedulerCallback = null;
        }

        mIsStopped = true;
    }

    private void poll() {
        mActivityRepository.requestActivity(mActivityUuid, mEndpointCallback);
    }

    private void pollAfterDelay() {
        mPollingSchedulerCallback = new PollingSchedulerCallback(this);

        // The delay is read before the counter is incremented, so the very first attempt uses the
        // 6 s delay.
        final double delayInMs = getPollingDelayInSeconds() * 1000;
        mAttemptsCount++;
        mScheduler.scheduleOneShot((long) delayInMs, mPollingSchedulerCallback);
    }

    private double getPollingDelayInSeconds() {
        double delay;
        // Attempt 1 waits 6 s. With the count at 1 to 5 the exponent is 1 (2 s), at 6 to 10 it is
        // 2 (4 s), and at 11 to 15 it is 3 (8 s), so all 16 attempts span 6+10+20+40 = 76 s.
        if (mAttemptsCount == 0) {
            delay = FIRST_POLLING_DELAY;
        } else {
            // the delay doubles every five attempts
            delay = Math.pow(BASE_POLLING_DELAY, (mAttemptsCount - 1) / 5 + 1);
        }

        return delay;
    }

    private void onPollingTimer() {
        mThreadManager.runOnMain(this::poll);
    }

    private class EndpointCallback implements ActivityRepositoryItemCallback {
        @Override
        public void onActivityLoaded(Activity activity) {
            mThreadManager.runOnMain(() -> {
                if (mIsStopped) {
                    return;
                }

                // Stops when an activity is found, or when none is found after all 16 attempts; a
                // null activity with attempts left schedules another poll.
                if (activity != null || mAttemptsCount >= MAX_ATTEMPTS_COUNT) {
                    stop();

                    final Listener listener = mListener.get();
                    if (listener != null) {
                        if (activity == null) {
                            listener.onActivityMonitorDidNotDetectActivity();
                        } else {
                            listener.onActivityMonitorDetectedActivity(activity);
                        }
                    }
                } else {
                    pollAfterDelay();
                }
            });

        }

        @Override
        public void onActivityLoadFailed() {
            mThreadManager.runOnMain(() -> {
                // Ignores failures that arrive after stop.
                if (mIsStopped) {
                    return;
                }

                // Repository failures use up attempts the same way as empty results.
                if (mAttemptsCount < MAX_ATTEMPTS_COUNT) {
                    pollAfterDelay();
                } else {
                    stop();

                    final Listener listener = mListener.get();
                    if (listener != null) {
                        listener.onActivityMonitorDidNotDetectActivity();
                    }
                }
            });
        }
    }

    /**
     * Static nested class that reaches its monitor through BaseInnerClass; each tick is forwarded
     * to onPollingTimer via notifyOwner.
     */
    private static class PollingSchedulerCallback extends BaseInnerClass<ActivityMonitor> implements Scheduler.SchedulerCallback {
        PollingSchedulerCallback(final ActivityMonitor owner) {
            super(owner);
        }

        @Override
        public void onTick() {
            notifyOwner(ActivityMonitor::onPollingTimer);
        }
    }
}
