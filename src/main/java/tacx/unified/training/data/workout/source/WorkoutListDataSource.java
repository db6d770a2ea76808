/*
 * Narrows the generic entity list source to workouts and types its delegate as the
 * workout-specific Delegate interface.
 */
package tacx.unified.training.data.workout.source;

import tacx.unified.training.data.entity.source.EntityListDataSource;
import tacx.unified.training.data.entity.source.EntityListDataSourceDelegate;
import tacx.unified.training.data.workout.Workout;

public class WorkoutListDataSource extends EntityListDataSource<Workout> {

    public interface Delegate extends EntityListDataSourceDelegate<Workout> {}

    public WorkoutListDataSource() {
        // Uses the standard workout endpoint and starts with no delegate; one can be attached
        // later through setDelegate.
        this(new WorkoutDataRequestDispatcher(), null);
    }

    public WorkoutListDataSource(
            WorkoutDataRequestDispatcher dispatcher,
            Delegate delegate) {
        super(dispatcher, delegate);
    }

    @Override
    public Delegate getDelegate() {
        // The cast succeeds while the stored delegate is a Delegate or null, which this class's
        // constructor and setter ensure.
        return (Delegate) super.getDelegate();
    }

    public void setDelegate(Delegate delegate) {
        super.setDelegate(delegate);
    }

}
