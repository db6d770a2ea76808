package tacx.unified.event;

import tacx.unified.base.UnitType;

/**
 * Event carrying the functional threshold power the training is set to.
 */
public class FtpEvent extends BaseEvent {

    public FtpEvent(final double value) {
        super(value, UnitType.SETPOINT_FTP);
    }

}
