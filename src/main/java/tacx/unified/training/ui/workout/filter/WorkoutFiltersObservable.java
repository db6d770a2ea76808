/*
 * Observer that receives the complete list of filter view models whenever WorkoutFiltersViewModel
 * starts or rebuilds its filters.
 */
package tacx.unified.training.ui.workout.filter;

import java.util.List;

import tacx.unified.training.ui.workout.filter.base.WorkoutFilterViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;

public interface WorkoutFiltersObservable extends BaseViewModelObservable {
    void onFiltersChanged(List<WorkoutFilterViewModel> viewModels);
}
