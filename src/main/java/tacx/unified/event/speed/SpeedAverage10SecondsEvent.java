package tacx.unified.event.speed;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the speed average over the last 10 seconds.
 */
public class SpeedAverage10SecondsEvent extends BaseEvent {

    public SpeedAverage10SecondsEvent(final double value) {
        super(value, UnitType.SPEED_AVG_10S);
    }

}
