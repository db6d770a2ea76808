/*
 * Immutable event pairing a RoadFeel type with an integer intensity; it counts as enabled for
 * every type except SIMULATION_OFF.
 */
package tacx.unified.event.workout;

import tacx.unified.communication.domain.units.RoadFeel;
import tacx.unified.event.BaseEvent;

public class PeripheralRoadFeelEvent extends BaseEvent {
    private final int intensity;
    private final RoadFeel roadFeel;

    public PeripheralRoadFeelEvent(RoadFeel roadFeel, int intensity) {
        this.intensity = intensity;
        this.roadFeel = roadFeel;
    }

    /**
     * A null roadFeel would throw here; intensity plays no part.
     */
    public boolean isEnabled() {
        return !roadFeel.equals(RoadFeel.SIMULATION_OFF);
    }

    public RoadFeel getRoadFeelType() {
        return this.roadFeel;
    }

    public int getIntensity() {
        return this.intensity;
    }
}
