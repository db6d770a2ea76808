package tacx.unified.event.speed;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the speed average over the last 3 seconds.
 */
public class SpeedAverage3SecondsEvent extends BaseEvent {

    public SpeedAverage3SecondsEvent(final double value) {
        super(value, UnitType.SPEED_AVG_3S);
    }

}
