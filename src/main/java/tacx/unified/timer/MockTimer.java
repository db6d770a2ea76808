/*
 * A test timer whose clock moves only when it is set or advanced, so TrainingTimer's state logic
 * runs against controlled nanosecond time.
 */
package tacx.unified.timer;

import java.util.concurrent.TimeUnit;

/**
 * Mock TrainingTimer class
 * Used on tests
 */
public class MockTimer extends TrainingTimer {
    private long nanoTime;

    public MockTimer() {
        super(1000);
    }

    public void setNanoTime(final long nanoTime) {
        this.nanoTime = nanoTime;
    }

    @Override
    public long systemNanoTime() {
        return this.nanoTime;
    }

    public void waitForTimeout() {
        // Steps one millisecond past TIMER_TIMEOUT: 1001 ms with the 1000 ms timeout set here.
        addTimeMS(TIMER_TIMEOUT + 1);
    }

    public void addTimeMS(final long timeMS) {
        final long newTime = this.nanoTime + TimeUnit.MILLISECONDS.toNanos(timeMS);
        setNanoTime(newTime);
    }
}
