/*
 * Navigation contract the creator picker view model uses to dismiss itself.
 */
package tacx.unified.training.ui.workout.filter.creator;

import tacx.unified.ui.base.BaseNavigation;

public interface WorkoutFilterCreatorPickerNavigation extends BaseNavigation {
    void close();
}
