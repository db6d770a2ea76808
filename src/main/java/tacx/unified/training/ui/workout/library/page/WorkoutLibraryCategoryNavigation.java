/*
 * Joins workout-item and subscription-item navigation into one type without adding methods, so
 * category view models need only one handler.
 */
package tacx.unified.training.ui.workout.library.page;

import tacx.unified.training.ui.workout.SubscriptionItemNavigation;
import tacx.unified.training.ui.workout.WorkoutsItemNavigation;

public interface WorkoutLibraryCategoryNavigation extends WorkoutsItemNavigation, SubscriptionItemNavigation {

}
