package tacx.unified.event.speed;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the speed the training goes by, and the speed that was measured.
 */
public class SpeedEvent extends BaseEvent {

    /**
     * The measured speed; differs from the value when the speed is a virtual one.
     */
    public final double rawSpeedInMeter;

    /**
     * The measured speed is the speed itself.
     */
    public SpeedEvent(final double speed) {
        this(speed, speed);
    }

    public SpeedEvent(final double speed, final double measuredSpeed) {
        super(speed, UnitType.SPEED);
        rawSpeedInMeter = measuredSpeed;
    }

}
