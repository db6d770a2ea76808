/*
 * Holds the climbing distance and height that WorkoutBuilder.build() groups into one value.
 */
package tacx.unified.training.data.workout;

public class WorkoutClimbing {

    public final float distance;
    public final float height;

    public WorkoutClimbing(float distance, float height) {
        this.distance = distance;
        this.height = height;
    }
}
