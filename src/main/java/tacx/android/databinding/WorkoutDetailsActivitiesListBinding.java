/*
 * Declares the typed binding for the activities list layout. It exposes the scroll view, the
 * empty-state header and icon, the top spacer and the RecyclerView as public final fields. It also
 * holds the list view model, which a concrete subclass binds. Every inflate and bind helper ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.workout_details_activities_list. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.unified.training.ui.workout.details.activities.WorkoutDetailsActivitiesListViewModel;

public abstract class WorkoutDetailsActivitiesListBinding extends ViewDataBinding {
    public final NestedScrollView nestedScrollView;
    public final TextView noActivitiesHeader;
    public final ImageView noActivitiesIcon;
    public final Space topSpace;
    public final RecyclerView workoutDetailsActivitiesList;
    @Bindable
    protected WorkoutDetailsActivitiesListViewModel mWorkoutActivitiesViewModel;

    /**
     * The subclass passes view references it has already taken from its bindings array.
     * _localFieldCount tells the base class how many observable slots to track.
     */
    protected WorkoutDetailsActivitiesListBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView nestedScrollView, TextView noActivitiesHeader, ImageView noActivitiesIcon, Space topSpace, RecyclerView workoutDetailsActivitiesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedScrollView = nestedScrollView;
        this.noActivitiesHeader = noActivitiesHeader;
        this.noActivitiesIcon = noActivitiesIcon;
        this.topSpace = topSpace;
        this.workoutDetailsActivitiesList = workoutDetailsActivitiesList;
    }
    /**
     * The implementation stores the model, marks it dirty and schedules a rebind instead of
     * updating views at once.
     */
    public abstract void setWorkoutActivitiesViewModel(WorkoutDetailsActivitiesListViewModel WorkoutActivitiesViewModel);
    public WorkoutDetailsActivitiesListViewModel getWorkoutActivitiesViewModel() {
        return mWorkoutActivitiesViewModel;
    }
    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static WorkoutDetailsActivitiesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkoutDetailsActivitiesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (WorkoutDetailsActivitiesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.workout_details_activities_list, root, attachToRoot, component);
    }
    public static WorkoutDetailsActivitiesListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkoutDetailsActivitiesListBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the result is unattached and gets no parent layout
        // parameters.
        return (WorkoutDetailsActivitiesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.workout_details_activities_list, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout and casts the result to this binding type.
     */
    public static WorkoutDetailsActivitiesListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkoutDetailsActivitiesListBinding bind(View view, Object component) {
        return (WorkoutDetailsActivitiesListBinding)bind(component, view, R.layout.workout_details_activities_list);
    }
}
