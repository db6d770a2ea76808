/*
 * Tracks time spent on a climb relative to its start time; a start of -1 marks an empty instance,
 * which callers replace rather than update.
 */
package tacx.unified.training.ui.training.appstate.state.climb;

class TimeOnClimb {
    private static final double EMPTY_TIME_ON_CLIMB = -1D;

    private double mTotal;
    private double mDelta = 1D;
    private final double mStarted;

    TimeOnClimb(double started) {
        mStarted = started;
    }

    static TimeOnClimb empty() {
        return new TimeOnClimb(EMPTY_TIME_ON_CLIMB);
    }

    double getDelta() {
        return mDelta;
    }

    double getTotal() {
        return mTotal;
    }

    boolean isEmpty() {
        return mStarted == EMPTY_TIME_ON_CLIMB;
    }

    /**
     * Example: started at 100, updating with 100 gives total 0 and delta 0; updating with 103 then
     * gives total 3 and delta 3.
     */
    void updateTotal(double totalDuration) {
        double previous = mTotal;
        double now = totalDuration - mStarted;
        mDelta = now - previous;
        mTotal = now;
    }
}
