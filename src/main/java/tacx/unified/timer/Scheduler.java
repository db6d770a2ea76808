package tacx.unified.timer;

/**
 * Runs callbacks after a delay, once or repeatedly. Times are in milliseconds.
 */
public interface Scheduler {

    /**
     * Called when a scheduled time has come.
     */
    interface SchedulerCallback {

        void onTick();

    }

    /**
     * Ticks the callback every period until it is unscheduled. Scheduling a callback again replaces its former schedule.
     */
    void schedule(long period, SchedulerCallback callback);

    /**
     * Ticks the callback once, after the delay, unless it is unscheduled before. Scheduling a callback again replaces its former
     * schedule.
     */
    void scheduleOneShot(long delay, SchedulerCallback callback);

    void unSchedule(SchedulerCallback callback);

}
