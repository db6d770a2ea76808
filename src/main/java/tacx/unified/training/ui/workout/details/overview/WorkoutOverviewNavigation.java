/*
 * Navigation for the workout overview; it adds no methods to UserProfileItemNavigation.
 */
package tacx.unified.training.ui.workout.details.overview;

import tacx.unified.training.ui.profile.UserProfileItemNavigation;

public interface WorkoutOverviewNavigation extends UserProfileItemNavigation {
}
