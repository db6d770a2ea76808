/*
 * Declares the binding for the workouts content layout: one variable typed Object, and static
 * factories that inflate the layout or bind an existing view. No views are exposed as fields, and
 * the subclass supplies setWorkoutsViewModel.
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

import tacx.android.R;

public abstract class WorkoutsContentBinding extends ViewDataBinding {
	// variables
	@Bindable
	protected Object mWorkoutsViewModel;

	/**
	 * There are no view parameters, so the subclass passes only the component, the root and the
	 * observable field count.
	 */
	protected WorkoutsContentBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
	) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	/**
	 * Because the parameter is typed Object, any value is accepted without a cast.
	 */
	public abstract void setWorkoutsViewModel(@Nullable Object workoutsViewModel);

	@Nullable
	public Object getWorkoutsViewModel() {
		return mWorkoutsViewModel;
	}

	@NonNull
	public static WorkoutsContentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		// Delegates to the overload below with the default binding component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static WorkoutsContentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
		// Inflates R.layout.workouts_content under root, attaching it only when attachToRoot is
		// true.
		return ViewDataBinding.<WorkoutsContentBinding>inflateInternal(inflater, R.layout.workouts_content, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static WorkoutsContentBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static WorkoutsContentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
		// With no parent, the returned view is detached.
		return ViewDataBinding.<WorkoutsContentBinding>inflateInternal(inflater, R.layout.workouts_content, null, false, bindingComponent);
	}

	@NonNull
	public static WorkoutsContentBinding bind(@NonNull final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static WorkoutsContentBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
		// Binds a view already inflated from the workouts content layout and casts the result to
		// this type.
		return (WorkoutsContentBinding) ViewDataBinding.<WorkoutsContentBinding>bind(bindingComponent, view, R.layout.workouts_content);
	}
}
