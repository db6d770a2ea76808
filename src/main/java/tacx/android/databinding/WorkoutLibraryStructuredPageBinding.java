/*
 * Declares the views and the view-model variable of the structured workout library page, plus
 * static entry points that inflate its layout or bind an existing view. Callers work with this
 * abstract type, and a subclass implements setViewModel and fills the views.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.android.core.view.TacxSwipeRefreshLayout;
import tacx.unified.training.ui.workout.library.page.structured.WorkoutLibraryStructuredPageViewModel;

public abstract class WorkoutLibraryStructuredPageBinding extends ViewDataBinding {
	// views
	@NonNull
	public final RecyclerView categoriesList;
    /**
     * Holds the included free-training row as a nested binding, not as a plain view.
     */
    @NonNull
	public final FreeTrainingRowBinding freeTrainingRow;
	@NonNull
	public final TacxSwipeRefreshLayout refreshLayout;
	// variables
	@Bindable
	protected WorkoutLibraryStructuredPageViewModel mViewModel;

	/**
	 * _localFieldCount is how many observable objects the subclass may listen to. The view
	 * arguments come from the subclass's binding slots and stay fixed afterwards.
	 */
	protected WorkoutLibraryStructuredPageBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
		, final RecyclerView categoriesList
        , final FreeTrainingRowBinding freeTrainingRow
		, final TacxSwipeRefreshLayout refreshLayout
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.categoriesList = categoriesList;
        this.freeTrainingRow = freeTrainingRow;
		this.refreshLayout = refreshLayout;
	}

	/**
	 * Implementations store the model and request a rebind. getViewModel returns the last stored
	 * value, or null before any call.
	 */
	public abstract void setViewModel(@Nullable WorkoutLibraryStructuredPageViewModel viewModel);

	@Nullable
	public WorkoutLibraryStructuredPageViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static WorkoutLibraryStructuredPageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		// Delegates with the default binding component. attachToRoot has its usual LayoutInflater
		// meaning.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static WorkoutLibraryStructuredPageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
		// Inflates the structured page layout and returns its binding. The component may be null.
		return ViewDataBinding.<WorkoutLibraryStructuredPageBinding>inflateInternal(inflater, R.layout.workout_library_structured_page, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static WorkoutLibraryStructuredPageBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static WorkoutLibraryStructuredPageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
		// With no parent, the view is inflated detached, as with a null root and attachToRoot
		// false.
		return ViewDataBinding.<WorkoutLibraryStructuredPageBinding>inflateInternal(inflater, R.layout.workout_library_structured_page, null, false, bindingComponent);
	}

	@NonNull
	public static WorkoutLibraryStructuredPageBinding bind(@NonNull final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static WorkoutLibraryStructuredPageBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
		// Attaches a binding to a view already inflated from this layout, narrowing the library's
		// generic result to this type.
		return (WorkoutLibraryStructuredPageBinding) ViewDataBinding.<WorkoutLibraryStructuredPageBinding>bind(bindingComponent, view, R.layout.workout_library_structured_page);
	}
}
