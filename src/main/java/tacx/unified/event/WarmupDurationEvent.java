package tacx.unified.event;

import tacx.unified.base.UnitType;

/**
 * Event carrying a warmup duration in milliseconds; its value is in seconds.
 */

public class WarmupDurationEvent extends BaseEvent {
    public final long time;

    public WarmupDurationEvent(long warmupDurationMillis) {
        // Floating-point division keeps fractions, e.g. 1500 ms gives a value of 1.5 seconds.
        super(warmupDurationMillis / 1000., UnitType.WARMUP_DURATION);
        this.time = warmupDurationMillis;
    }

    public long getTime() {
        return time;
    }
}
