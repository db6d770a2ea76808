/*
 * Declares the binding for the workouts room tab layout: a category list view, a room-tab
 * view-model variable, and static factories that inflate the layout or attach to an existing view.
 * A subclass implements setViewModel and fills the list.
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
import tacx.unified.training.ui.trainingroom.WorkoutsRoomTabViewModel;

public abstract class WorkoutsRoomTabBinding extends ViewDataBinding {
	// views
	@NonNull
	public final RecyclerView categoriesList;
	// variables
	@Bindable
	protected WorkoutsRoomTabViewModel mViewModel;

	/**
	 * categoriesList comes from the subclass's binding slots and stays fixed for the binding's
	 * lifetime.
	 */
	protected WorkoutsRoomTabBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
		, final RecyclerView categoriesList
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.categoriesList = categoriesList;
	}

	/**
	 * getViewModel returns what the last call stored, or null before any call.
	 */
	public abstract void setViewModel(@Nullable WorkoutsRoomTabViewModel viewModel);

	@Nullable
	public WorkoutsRoomTabViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static WorkoutsRoomTabBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		// The default-component overloads delegate to the deprecated variants, passing
		// DataBindingUtil.getDefaultComponent().
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static WorkoutsRoomTabBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
		// Inflates R.layout.workouts_room_tab into root, attaching it only when attachToRoot is
		// true.
		return ViewDataBinding.<WorkoutsRoomTabBinding>inflateInternal(inflater, R.layout.workouts_room_tab, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static WorkoutsRoomTabBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static WorkoutsRoomTabBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
		// With no parent, the returned view is not attached anywhere.
		return ViewDataBinding.<WorkoutsRoomTabBinding>inflateInternal(inflater, R.layout.workouts_room_tab, null, false, bindingComponent);
	}

	@NonNull
	public static WorkoutsRoomTabBinding bind(@NonNull final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static WorkoutsRoomTabBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
		// Binds a view already inflated from the workouts room tab layout and casts the result to
		// this type.
		return (WorkoutsRoomTabBinding) ViewDataBinding.<WorkoutsRoomTabBinding>bind(bindingComponent, view, R.layout.workouts_room_tab);
	}
}
