package tacx.unified.event;

import tacx.unified.base.UnitType;

/**
 * Event carrying the elevation in metres.
 */
public class ElevationEvent extends BaseEvent {

    public ElevationEvent(final double value) {
        super(value, UnitType.ELEVATION);
    }

}
