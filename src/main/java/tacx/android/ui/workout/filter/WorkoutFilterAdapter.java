/*
 * Shows a mixed list of filter view models in a RecyclerView. The class of each item picks a view
 * type, the view type picks which binding and holder are inflated, and each holder's bindData puts
 * the model on its binding and attaches a freshly created platform observable. The static
 * setWorkoutFilters pushes a new list into whatever adapter is already installed on the
 * RecyclerView. Range filters also wire a slider whose thumbs report back to the model.
 */
package tacx.android.ui.workout.filter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tacx.android.databinding.WorkoutFilterCatalogBinding;
import tacx.android.databinding.WorkoutFilterCreatorBinding;
import tacx.android.databinding.WorkoutFilterRangeBinding;
import tacx.android.ui.base.BaseRecyclerViewModelAdapter;
import tacx.android.ui.workout.filter.catalog.AndroidWorkoutFilterCatalogObservable;
import tacx.android.ui.workout.filter.creator.AndroidWorkoutFilterCreatorObservable;
import tacx.android.ui.workout.filter.range.AndroidWorkoutFilterRangeObservable;
import tacx.unified.training.ui.workout.filter.base.WorkoutFilterViewModel;
import tacx.unified.training.ui.workout.filter.catalog.WorkoutFilterCatalogObservable;
import tacx.unified.training.ui.workout.filter.catalog.WorkoutFilterCatalogViewModel;
import tacx.unified.training.ui.workout.filter.creator.WorkoutFilterCreatorObservable;
import tacx.unified.training.ui.workout.filter.creator.WorkoutFilterCreatorViewModel;
import tacx.unified.training.ui.workout.filter.range.WorkoutFilterRangeViewModel;

public class WorkoutFilterAdapter extends BaseRecyclerViewModelAdapter<
		WorkoutFilterViewModel,
		BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<WorkoutFilterViewModel>> {

	/**
	 * Zero is left for items of no known filter class, which getItemViewType returns for them.
	 */
	private static final int VIEW_TYPE_RANGE = 1;
	private static final int VIEW_TYPE_CATALOG = 2;
	private static final int VIEW_TYPE_CREATOR = 3;

	/**
	 * Does nothing if the RecyclerView has no adapter yet; an adapter of another type fails the
	 * cast.
	 */
	public static void setWorkoutFilters(RecyclerView recyclerView, List<WorkoutFilterViewModel> filters) {

		final WorkoutFilterAdapter adapter = (WorkoutFilterAdapter) recyclerView.getAdapter();
		if (adapter != null) {
			adapter.updateViewModelList(filters);
		}
	}

	@Override
	public int getItemViewType(int position) {
		final WorkoutFilterViewModel item = getItem(position);
		// Catalog is tested first, so a model matching more than one filter type is shown as a
		// catalog filter.
		if (item instanceof WorkoutFilterCatalogViewModel) {
			return VIEW_TYPE_CATALOG;
		} else if (item instanceof WorkoutFilterRangeViewModel) {
			return VIEW_TYPE_RANGE;
		} else if (item instanceof WorkoutFilterCreatorViewModel) {
			return VIEW_TYPE_CREATOR;
		}
		return 0;
	}

	@SuppressWarnings("unchecked")
	@Override
	public WorkoutFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// For view type zero no case matches and null is returned.
		switch (viewType) {
			case VIEW_TYPE_RANGE:
				final WorkoutFilterRangeBinding rangeBinding =
						WorkoutFilterRangeBinding.inflate(getLayoutInflater(), parent, false);

				return new WorkoutFilterRangeViewHolder(rangeBinding);
			case VIEW_TYPE_CATALOG:
				final WorkoutFilterCatalogBinding catalogBinding =
						WorkoutFilterCatalogBinding.inflate(getLayoutInflater(), parent, false);

				return new WorkoutFilterCatalogViewHolder(catalogBinding);
			case VIEW_TYPE_CREATOR:
				final WorkoutFilterCreatorBinding creatorBinding =
						WorkoutFilterCreatorBinding.inflate(getLayoutInflater(), parent, false);

				return new WorkoutFilterCreatorViewHolder(creatorBinding);
		}
		return null;
	}

	/**
	 * Inner (non-static) holders keep a reference to the adapter; the type parameter ties each
	 * holder to one filter model subtype.
	 */
	abstract class WorkoutFilterViewHolder<VM extends WorkoutFilterViewModel>
			extends BaseRecyclerViewModelHolder<VM> {
		WorkoutFilterViewHolder(View mRoot) {
			super(mRoot);
		}
	}

	class WorkoutFilterRangeViewHolder extends WorkoutFilterViewHolder<WorkoutFilterRangeViewModel> {
		private final WorkoutFilterRangeBinding mWorkoutFilterRangeBinding;
		private AndroidWorkoutFilterRangeObservable observable;

		WorkoutFilterRangeViewHolder(final WorkoutFilterRangeBinding mWorkoutFilterRangeBinding) {
			super(mWorkoutFilterRangeBinding.getRoot());
			this.mWorkoutFilterRangeBinding = mWorkoutFilterRangeBinding;
		}

		@Override
		public void bindData(WorkoutFilterRangeViewModel data) {
			mWorkoutFilterRangeBinding.setViewModel(data);

			// A new observable replaces the model's previous one on every bind; it is built with
			// the model's step and converts between the model's double values and the slider's
			// integer positions.
			data.setViewModelObservable(observable = new AndroidWorkoutFilterRangeObservable(
					mWorkoutFilterRangeBinding.getRoot().getContext(), data.getStep()));

			mWorkoutFilterRangeBinding.rangeSlider.setMin(observable.toInt(data.getMinLimit()));
			mWorkoutFilterRangeBinding.rangeSlider.setMax(observable.toInt(data.getMaxLimit()));
			// Step 1 because limits and thumb values are already in the observable's integer
			// units.
			mWorkoutFilterRangeBinding.rangeSlider.setStep(1);
			mWorkoutFilterRangeBinding.rangeSlider.setOnThumbValueChangeListener(
					(multiSlider, thumb, thumbIndex, value) -> {
						// Thumb 0 drives the minimum; any other thumb drives the maximum.
						if (thumbIndex == 0) {
							data.minValueChanged(observable.toDouble(value));
						} else {
							data.maxValueChanged(observable.toDouble(value));
						}
					});
		}
	}

	class WorkoutFilterCatalogViewHolder extends WorkoutFilterViewHolder<WorkoutFilterCatalogViewModel> {
		private final WorkoutFilterCatalogBinding mWorkoutFilterCatalogBinding;
		private WorkoutFilterCatalogObservable observable;

		WorkoutFilterCatalogViewHolder(final WorkoutFilterCatalogBinding binding) {
			super(binding.getRoot());
			mWorkoutFilterCatalogBinding = binding;
		}

		@Override
		public void bindData(WorkoutFilterCatalogViewModel data) {
			mWorkoutFilterCatalogBinding.setViewModel(data);

			// Each bind attaches a new observable to the model, replacing any earlier one.
			data.setViewModelObservable(observable = new AndroidWorkoutFilterCatalogObservable());
		}
	}

	class WorkoutFilterCreatorViewHolder extends WorkoutFilterViewHolder<WorkoutFilterCreatorViewModel> {
		private final WorkoutFilterCreatorBinding mWorkoutFilterCreatorBinding;
		private WorkoutFilterCreatorObservable observable;

		WorkoutFilterCreatorViewHolder(final WorkoutFilterCreatorBinding binding) {
			super(binding.getRoot());
			mWorkoutFilterCreatorBinding = binding;
		}

		@Override
		public void bindData(WorkoutFilterCreatorViewModel data) {
			mWorkoutFilterCreatorBinding.setViewModel(data);

			// As with catalog filters, the model gets a new observable on every bind.
			data.setViewModelObservable(observable = new AndroidWorkoutFilterCreatorObservable());
		}
	}
}
