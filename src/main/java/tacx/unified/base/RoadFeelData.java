package tacx.unified.base;

import tacx.training.RoadType;

/**
 * The road surface of a stretch of a course, from start to end in the indicator of the training, with the intensity the trainer lets the
 * rider feel it.
 */
public class RoadFeelData {
    private final double start;
    private final double end;
    private final RoadType roadType;
    private final int intensity;

    public RoadFeelData(final double start, final double end, final RoadType roadType, final int intensity) {
        this.start = start;
        this.end = end;
        this.roadType = roadType;
        this.intensity = intensity;
    }

    /**
     * The start belongs to the stretch, the end does not.
     */
    public boolean containsDistance(final double distance) {
        return distance >= start && distance < end;
    }

    public double getStart() {
        return start;
    }

    public RoadType getRoadType() {
        return roadType;
    }

    public int getIntensity() {
        return intensity;
    }
}
