package tacx.unified.event.speed;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the speed the training goes by, and the speed that was measured.
 */
public class SpeedEvent extends BaseEvent {

    /**
     * The measured speed when the value is a virtual speed; 0 otherwise.
     */
    public final double rawSpeedInMeter;

    /**
     * A speed that is not virtual: the recorded measured speed defaults to 0.
     */
    public SpeedEvent(final double speed) {
        this(speed, 0);
    }

    public SpeedEvent(final double speed, final double measuredSpeed) {
        super(speed, UnitType.SPEED);
        rawSpeedInMeter = measuredSpeed;
    }

}
