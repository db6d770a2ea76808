/*
 * Delays a subclass's work: run() asks the scheduler for a single tick 1500 ms later, and the
 * callback built with this instance then calls the subclass's runWithDelay through its owner.
 */
package tacx.unified.training.ui.migration.manager.tasks;

import tacx.unified.timer.Scheduler;
import tacx.unified.ui.base.BaseInnerClass;

/**
 * Base class for implementing Mock migration tasks
 */
public abstract class BaseMockMigrationTask {

    private static final int MOCK_LOGIN_DELAY_MSEC = 1500;

    private final Scheduler mScheduler;
    private final Scheduler.SchedulerCallback mSchedulerCallback = new RunTaskWithDelayCallback(this);

    public BaseMockMigrationTask(Scheduler scheduler) {
        this.mScheduler = scheduler;
    }

    public void run() {
        mScheduler.scheduleOneShot(MOCK_LOGIN_DELAY_MSEC, mSchedulerCallback);
    }

    protected abstract void runWithDelay();

    protected static class RunTaskWithDelayCallback extends BaseInnerClass<BaseMockMigrationTask> implements Scheduler.SchedulerCallback {
        RunTaskWithDelayCallback(BaseMockMigrationTask task) {
            super(task);
        }

        @Override
        public void onTick() {
            // Reaches the owning task only through notifyOwner, so each tick of the one-shot
            // schedule runs the subclass step once.
            notifyOwner(task -> task.runWithDelay());
        }
    }
}
