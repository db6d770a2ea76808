/*
 * Declares the typed binding for the workout details screen layout, which wraps the content layout
 * and exposes its binding as workoutDetailsContent. It holds a WorkoutDetailsViewModel as a
 * bindable property that the subclass sets. Every inflate and bind helper resolves
 * R.layout.workout_details_activity through ViewDataBinding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.workout.details.WorkoutDetailsViewModel;

public abstract class WorkoutDetailsActivityBinding extends ViewDataBinding {
    /**
     * Binding of the included content layout; the subclass forwards the view model and other
     * values to it.
     */
    public final WorkoutDetailsActivityContentBinding workoutDetailsContent;
    @Bindable
    protected WorkoutDetailsViewModel mWorkoutDetailsViewModel;

    /**
     * The subclass passes the content binding it has already taken from its bindings array.
     */
    protected WorkoutDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, WorkoutDetailsActivityContentBinding workoutDetailsContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.workoutDetailsContent = workoutDetailsContent;
    }
    public abstract void setWorkoutDetailsViewModel(WorkoutDetailsViewModel WorkoutDetailsViewModel);
    public WorkoutDetailsViewModel getWorkoutDetailsViewModel() {
        return mWorkoutDetailsViewModel;
    }
    /**
     * attachToRoot decides whether the inflated view is added to root, or root only supplies
     * layout parameters.
     */
    public static WorkoutDetailsActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkoutDetailsActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (WorkoutDetailsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.workout_details_activity, root, attachToRoot, component);
    }
    public static WorkoutDetailsActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkoutDetailsActivityBinding inflate(LayoutInflater inflater, Object component) {
        return (WorkoutDetailsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.workout_details_activity, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout.
     */
    public static WorkoutDetailsActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkoutDetailsActivityBinding bind(View view, Object component) {
        return (WorkoutDetailsActivityBinding)bind(component, view, R.layout.workout_details_activity);
    }
}
