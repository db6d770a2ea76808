/*
 * Keeps the notification event of a retained workout details view model pointed at the current
 * activity, so notifications raised after recreation use the new activity.
 */
package tacx.android.ui.workout.details;

import androidx.fragment.app.FragmentActivity;

import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.training.ui.workout.details.WorkoutDetailsObservable;
import tacx.unified.training.ui.workout.details.WorkoutDetailsViewModel;

public class RetainedWorkoutDetailsViewModel extends RetainedViewModel<WorkoutDetailsViewModel> {
    @SuppressWarnings("RedundantCast")
    @Override
    protected void onActivityChange(FragmentActivity activity) {
        super.onActivityChange(activity);

        WorkoutDetailsViewModel viewModel = getViewModel();
        // There is nothing to update until a view model has been retained.
        if (viewModel == null) {
            return;
        }

        WorkoutDetailsObservable observable = viewModel.getViewModelObservable();
        // Only the Android observable carries a notification event; any other observable is left
        // alone.
        if (observable instanceof AndroidWorkoutDetailsObservable) {
            ((AndroidWorkoutDetailsObservable) observable).getOnNotification().setActivity(activity);
        }

    }
}
