/*
 * Observer callback through which the creator filter view model pushes its display text.
 */
package tacx.unified.training.ui.workout.filter.creator;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface WorkoutFilterCreatorObservable extends BaseViewModelObservable {
    void onTextChanged(final String text);
}
