/*
 * Specialises the generic entity request dispatcher for workouts by binding it to an endpoint and
 * a user manager.
 */
package tacx.unified.training.data.workout.source;

import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.cloud.endpoint.EntityEndpoint;
import tacx.unified.training.data.entity.source.EntityDataRequestDispatcher;
import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.user.UserManager;

public class WorkoutDataRequestDispatcher extends EntityDataRequestDispatcher<Workout> {

    /**
     * Reads the default workout endpoint and the user manager from the TrainingInstanceManager
     * singleton when constructed. The two-argument form lets callers such as the recent-workouts
     * source supply another endpoint.
     */
    public WorkoutDataRequestDispatcher() {
        this(
                TrainingInstanceManager.getInstance().getApiManager().getWorkoutEndpoint(),
                TrainingInstanceManager.getInstance().getUserManager()
        );
    }

    public WorkoutDataRequestDispatcher(
            EntityEndpoint<Workout> endpoint,
            UserManager userManager) {
        super(endpoint, userManager);
    }
}
