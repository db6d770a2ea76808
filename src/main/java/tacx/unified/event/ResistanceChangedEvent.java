package tacx.unified.event;

import tacx.unified.base.UnitType;

/**
 * Event carrying the resistance the trainer is set to.
 */
public class ResistanceChangedEvent extends BaseEvent {

    public ResistanceChangedEvent(final double value) {
        super(value, UnitType.RESISTANCE);
    }

}
