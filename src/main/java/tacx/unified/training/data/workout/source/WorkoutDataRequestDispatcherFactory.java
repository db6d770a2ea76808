/*
 * Gives generic entity code workout dispatchers through the factory interface.
 */
package tacx.unified.training.data.workout.source;

import tacx.unified.training.data.entity.source.EntityDataRequestDispatcher;
import tacx.unified.training.data.entity.source.EntityDataRequestDispatcherFactory;
import tacx.unified.training.data.workout.Workout;

public class WorkoutDataRequestDispatcherFactory implements EntityDataRequestDispatcherFactory<Workout> {

    @Override
    public EntityDataRequestDispatcher<Workout> createRequestDispatcher() {
        // Each call builds a new dispatcher on the default workout endpoint, so callers share no
        // dispatcher state.
        return new WorkoutDataRequestDispatcher();
    }

}
