/*
 * A data-binding observable that holds the latest list of filter view models. Each
 * onFiltersChanged replaces the contents in place and notifies the bound property.
 */
package tacx.android.ui.workout.filter;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.training.ui.workout.filter.WorkoutFiltersObservable;
import tacx.unified.training.ui.workout.filter.base.WorkoutFilterViewModel;

public class AndroidWorkoutFiltersObservable extends BaseObservable
		implements WorkoutFiltersObservable {

	private final List<WorkoutFilterViewModel> mFilters;

	public AndroidWorkoutFiltersObservable() {
		mFilters = new ArrayList<>();
	}

	@Override
	public void onFiltersChanged(List<WorkoutFilterViewModel> filters) {
		mFilters.clear();
		mFilters.addAll(filters);
		// generated binding property id
		notifyPropertyChanged(59);
	}

	@Bindable
	public List<WorkoutFilterViewModel> getFilters() {
		// Returns the same list instance every time; its contents change on each update.
		return mFilters;
	}
}
