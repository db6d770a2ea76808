package tacx.unified.training.data.entity;

/**
 * The lowest, highest and average segment value of an entity (e.g. watt or heart rate targets of
 * a workout).
 */
public class EntitySegmentValue {

    public final float min;
    public final float max;
    public final float avg;

    public EntitySegmentValue(float min, float max, float avg) {
        this.min = min;
        this.max = max;
        this.avg = avg;
    }
}
