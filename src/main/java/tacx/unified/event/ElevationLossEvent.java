package tacx.unified.event;

import tacx.unified.base.UnitType;

/**
 * Event carrying the elevation lost in metres.
 */
public class ElevationLossEvent extends BaseEvent {

    public ElevationLossEvent(final double value) {
        super(value, UnitType.ELEVATION_LOSS);
    }

}
