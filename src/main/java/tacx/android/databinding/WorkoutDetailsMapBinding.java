/*
 * Declares the typed binding for the workout_details_map layout. It exposes the MapView as a
 * public field and holds a bindable WorkoutMapViewModel that is set through an abstract setter.
 * Static inflate and bind factories produce an instance either by inflating the layout resource or
 * by attaching to an already inflated view. Callers obtain an instance first and then set the view
 * model so that the next binding pass can fill the views.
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

import com.google.android.gms.maps.MapView;

import tacx.android.R;
import tacx.unified.training.ui.workout.details.map.WorkoutMapViewModel;

public abstract class WorkoutDetailsMapBinding extends ViewDataBinding {
    @NonNull
    public final MapView workoutDetailMapView;
    /**
     * Protected so the concrete subclass can assign it in its setter; getWorkoutMapViewModel reads
     * it back, and it stays null until a model is set.
     */
    @Bindable
    protected WorkoutMapViewModel mWorkoutMapViewModel;

    protected WorkoutDetailsMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MapView workoutDetailMapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.workoutDetailMapView = workoutDetailMapView;
    }

    /**
     * Implementations store the model, which may be null, mark it changed and request a rebind.
     */
    public abstract void setWorkoutMapViewModel(@Nullable WorkoutMapViewModel workoutMapViewModel);

    @Nullable
    public WorkoutMapViewModel getWorkoutMapViewModel() {
        return mWorkoutMapViewModel;
    }

    @NonNull
    public static WorkoutDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default binding component, so both
        // overloads build the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkoutDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated into root only when attachToRoot is true; the cast relies on this
        // layout resolving to a subclass of this type.
        return (WorkoutDetailsMapBinding)ViewDataBinding.<WorkoutDetailsMapBinding>inflateInternal(inflater, R.layout.workout_details_map, root, attachToRoot, component);
    }
    @NonNull
    public static WorkoutDetailsMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkoutDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated view without a parent, so the
        // caller must add the root view itself.
        return (WorkoutDetailsMapBinding)ViewDataBinding.<WorkoutDetailsMapBinding>inflateInternal(inflater, R.layout.workout_details_map, null, false, component);
    }
    public static WorkoutDetailsMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkoutDetailsMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from workout_details_map instead of inflating a new one.
        return (WorkoutDetailsMapBinding)bind(component, view, R.layout.workout_details_map);
    }
}
