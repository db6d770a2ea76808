package tacx.unified.event;

import tacx.unified.base.UnitType;

/**
 * Event carrying the temperature the trainer reports.
 */
public class TemperatureEvent extends BaseEvent {

    public TemperatureEvent(final double value) {
        super(value, UnitType.TEMPERATURE);
    }

}
