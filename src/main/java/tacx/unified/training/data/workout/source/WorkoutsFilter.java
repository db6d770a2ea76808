/*
 * Binds the generic entity filter to the workouts list tab and WorkoutSource types and adds
 * nothing of its own. The tab, source, sorting method and user manager all go straight to the base
 * filter.
 */
package tacx.unified.training.data.workout.source;

import tacx.unified.training.data.entity.source.EntityFilter;
import tacx.unified.training.ui.workout.list.WorkoutsListTab;
import tacx.unified.training.user.UserManager;

public class WorkoutsFilter extends EntityFilter<WorkoutsListTab, WorkoutSource> {

    public WorkoutsFilter(WorkoutsListTab entityListTab, WorkoutSource entityListSource, String sortingMethod, UserManager userManager) {
        super(entityListTab, entityListSource, sortingMethod, userManager);
    }
}
