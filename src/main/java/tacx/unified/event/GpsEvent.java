package tacx.unified.event;

import tacx.unified.base.GpsPoint;

/**
 * Event carrying the position of the rider on a route.
 */
public class GpsEvent extends BaseEvent {

    public final GpsPoint gpsPoint;

    public GpsEvent(final GpsPoint gpsPoint) {
        this.gpsPoint = gpsPoint;
    }

    public GpsPoint getGpsPoint() {
        return gpsPoint;
    }

}
