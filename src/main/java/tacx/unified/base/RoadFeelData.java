package tacx.unified.base;

import tacx.training.RoadType;

/**
 * The road surface of a stretch of a course, from start to end in the indicator of the training, with the intensity the trainer lets the
 * rider feel it.
 */
public class RoadFeelData extends LocationData {
    private final RoadType roadType;
    private final int intensity;

    public RoadFeelData(final double start, final double end, final RoadType roadType, final int intensity) {
        super(start, end);
        this.roadType = roadType;
        this.intensity = intensity;
    }

    public RoadType getRoadType() {
        return roadType;
    }

    public int getIntensity() {
        return intensity;
    }
}
