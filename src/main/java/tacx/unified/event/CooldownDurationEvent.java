package tacx.unified.event;

import tacx.unified.base.UnitType;

/**
 * Event carrying a cooldown duration in milliseconds; its value is in seconds.
 */
public class CooldownDurationEvent extends BaseEvent {

    public final long time;

    public CooldownDurationEvent(final long cooldownDurationMillis) {
        super(cooldownDurationMillis / 1000., UnitType.COOLDOWN_DURATION);
        time = cooldownDurationMillis;
    }

    public long getTime() {
        return time;
    }

}
