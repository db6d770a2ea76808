/*
 * Declares the binding type for the workout_details_overview_graph layout. It holds the included
 * entity details graph binding and three bindable variables (the graph view model, a progress flag
 * and a graph height), with getters here and setters left to the implementation. Static inflate
 * and bind methods create instances for that layout, using either the default component from
 * DataBindingUtil or one passed in.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WorkoutDetailsOverviewGraphBinding extends ViewDataBinding {
    @NonNull
    public final EntityDetailsGraphBinding entityDetailsGraph;
    /**
     * The bindable values are boxed and nullable; each stays null until its setter runs.
     */
    @Bindable
    protected tacx.unified.training.ui.workout.details.graph.WorkoutGraphViewModel mWorkoutSegmentViewModel;
    @Bindable
    protected Boolean mShowTopProgressBar;
    @Bindable
    protected Float mGraphHeight;
    /**
     * The local field count is handed to ViewDataBinding, which uses it to size its observable
     * registrations. The included child binding is fixed for the life of this object.
     */
    protected WorkoutDetailsOverviewGraphBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EntityDetailsGraphBinding entityDetailsGraph
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.entityDetailsGraph = entityDetailsGraph;
    }
    public abstract void setWorkoutSegmentViewModel(@Nullable tacx.unified.training.ui.workout.details.graph.WorkoutGraphViewModel WorkoutSegmentViewModel);
    @Nullable
    public tacx.unified.training.ui.workout.details.graph.WorkoutGraphViewModel getWorkoutSegmentViewModel() {
        return mWorkoutSegmentViewModel;
    }
    public abstract void setShowTopProgressBar(@Nullable Boolean ShowTopProgressBar);
    @Nullable
    public Boolean getShowTopProgressBar() {
        return mShowTopProgressBar;
    }
    public abstract void setGraphHeight(@Nullable Float GraphHeight);
    @Nullable
    public Float getGraphHeight() {
        return mGraphHeight;
    }
    @NonNull
    public static WorkoutDetailsOverviewGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkoutDetailsOverviewGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WorkoutDetailsOverviewGraphBinding>inflateInternal(inflater, tacx.android.R.layout.workout_details_overview_graph, root, attachToRoot, component);
    }
    @NonNull
    public static WorkoutDetailsOverviewGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkoutDetailsOverviewGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WorkoutDetailsOverviewGraphBinding>inflateInternal(inflater, tacx.android.R.layout.workout_details_overview_graph, null, false, component);
    }
    /**
     * Expects the view to be the root of a workout_details_overview_graph layout; the result is
     * cast to this type.
     */
    public static WorkoutDetailsOverviewGraphBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkoutDetailsOverviewGraphBinding bind(@NonNull View view, @Nullable Object component) {
        return (WorkoutDetailsOverviewGraphBinding)bind(component, view, tacx.android.R.layout.workout_details_overview_graph);
    }
}
