/*
 * Wraps one row of a workout list as a type tag plus the view model that renders it. Rows are made
 * only through the two factories, so each type is paired with its kind of view model. Two rows are
 * equal when both their type and view model are equal, and hashCode uses the same two fields, so
 * rows can be compared and hashed as values.
 */
package tacx.unified.training.ui.workout.library.page;

import tacx.unified.training.ui.workout.WorkoutsItemSubscriptionViewModel;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;
import tacx.unified.ui.base.ViewModel;
import tacx.unified.util.Objects;

public class WorkoutListItem {

    /**
     * Workout rows carry a WorkoutsItemViewModel, and the view model must be cast back to that
     * type when it is read.
     */
    public static WorkoutListItem workout(final WorkoutsItemViewModel workoutViewModel) {
        return new WorkoutListItem(WorkoutListItemType.WORKOUT, workoutViewModel);
    }

    /**
     * Subscription card rows carry a WorkoutsItemSubscriptionViewModel instead.
     */
    public static WorkoutListItem subscription(final WorkoutsItemSubscriptionViewModel vm) {
        return new WorkoutListItem(WorkoutListItemType.SUBSCRIPTION_CARD, vm);
    }

    private WorkoutListItem(final WorkoutListItemType type, final ViewModel viewModel) {
        mType = type;
        mViewModel = viewModel;
    }

    public WorkoutListItemType getType() {
        return mType;
    }

    public ViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return Boolean.TRUE;
        }
        if ((null == obj) || (getClass() != obj.getClass())) {
            return Boolean.FALSE;
        }

        final WorkoutListItem workoutListItem = (WorkoutListItem) obj;

        // The type is checked first, so rows of different types are never equal even if their view
        // models compare equal.
        if (mType != workoutListItem.mType) {
            return Boolean.FALSE;
        }
        if (!mViewModel.equals(workoutListItem.mViewModel)) {
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal rows get equal hash codes.
        return Objects.hashCode(mType, mViewModel);
    }

    private final WorkoutListItemType mType;
    private final ViewModel mViewModel;
}
