package tacx.unified.event;

import tacx.unified.base.UnitType;

/**
 * Event carrying the power per kilogram of the rider.
 */
public class PowerWeightRatioEvent extends BaseEvent {

    public PowerWeightRatioEvent(final double value) {
        super(value, UnitType.POWER_WEIGHT_RATIO);
    }

}
