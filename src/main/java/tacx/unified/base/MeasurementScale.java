package tacx.unified.base;

/**
 * What the segments of a training are measured in.
 */
public enum MeasurementScale {
    NONE,
    TIME,
    DISTANCE
}
