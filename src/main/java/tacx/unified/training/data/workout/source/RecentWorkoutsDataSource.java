/*
 * Feeds recent workouts into the generic workout list source. It points the dispatcher at the
 * recent-workouts endpoint and starts with no delegate.
 */
package tacx.unified.training.data.workout.source;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.result.PaginatedResults;
import tacx.unified.training.data.workout.Workout;

public class RecentWorkoutsDataSource extends WorkoutListDataSource {

    public RecentWorkoutsDataSource() {
        this(new WorkoutDataRequestDispatcher(
                TrainingInstanceManager.getInstance().getApiManager().getRecentWorkoutsEndpoint(),
                TrainingInstanceManager.getInstance().getUserManager())
        );
    }

    public RecentWorkoutsDataSource(WorkoutDataRequestDispatcher requestDispatcher) {
        super(requestDispatcher, null);
    }

    @Override
    public void onSuccess(PaginatedResults<Workout> results) {
        // Duplicates within the page are dropped with server order kept, and then workouts already
        // in the list are removed. For example, a page [A, B, A, C] with A already listed passes
        // on [B, C], with the same next-page token.
        Set<Workout> resultWithoutDupes = new LinkedHashSet<>(results.getItems());
        resultWithoutDupes.removeAll(mEntityList);
        super.onSuccess(new PaginatedResults<>(new ArrayList<>(resultWithoutDupes), results.getNextPageToken()));
    }

}
