package tacx.unified.event.speed;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the speed measured by the trainer.
 */
public class SpeedMeasuredEvent extends BaseEvent {

    public SpeedMeasuredEvent(final double value) {
        super(value, UnitType.SPEED_MEASURED);
    }

}
