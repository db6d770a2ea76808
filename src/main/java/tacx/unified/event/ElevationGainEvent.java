package tacx.unified.event;

import tacx.unified.base.UnitType;

/**
 * Event carrying the elevation gained in metres.
 */
public class ElevationGainEvent extends BaseEvent {

    public ElevationGainEvent(final double value) {
        super(value, UnitType.ELEVATION_GAIN);
    }

}
