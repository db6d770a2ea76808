package tacx.unified.training.data.workout;

/**
 * Up and down of the workout.
 */
public class WorkoutAltitude {
    /**
     * Minimum height the course has going through.
     */
    public final float min;

    /**
     * Maximum height the course has going through.
     */
    public final float max;

    /**
     * Constructor for the altitude.
     *
     * @param min Minimum height the course has going through.
     * @param max Maximum height the course has going through.
     */
    public WorkoutAltitude(float min, float max) {
        // Stored as given. Nothing checks that min is at most max, so a swapped pair goes
        // unnoticed.
        this.min = min;
        this.max = max;
    }
}
