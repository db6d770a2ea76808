/*
 * Builds a Course from a Workout, turning a textual cycled-on date into milliseconds since the
 * epoch via Date.getTime.
 */
package tacx.unified.training.data.course;

import java.util.Date;

import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.util.CloudUtils;

public class CourseBuilder {

    private final Workout mWorkout;
    private double mCycledOn;

    public CourseBuilder(Workout workout) {
        mWorkout = workout;
    }

    public Course build() {
        return new Course(mCycledOn, mWorkout);
    }


    /**
     * If CloudUtils.stringToDateTime returns null for the string, the cycled-on value becomes 0.0
     * instead of raising an error.
     */
    public CourseBuilder setCycledOn(String cycledOn) {
        Date cycledOnDate = CloudUtils.stringToDateTime(cycledOn);
        return setCycledOn(cycledOnDate != null ? cycledOnDate.getTime() : 0.0);
    }

    CourseBuilder setCycledOn(double cycledOn) {
        mCycledOn = cycledOn;
        return this;
    }
}
