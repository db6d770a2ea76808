/*
 * Navigation for a workout item: details by UUID plus user-profile navigation.
 */
package tacx.unified.training.ui.workout;

import tacx.unified.training.ui.profile.UserProfileItemNavigation;
import tacx.unified.ui.base.BaseNavigation;

public interface WorkoutsItemNavigation extends BaseNavigation, UserProfileItemNavigation
{
   void openWorkoutDetails(String workoutUuid);
}
