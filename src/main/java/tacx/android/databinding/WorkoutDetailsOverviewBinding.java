/*
 * Declares the typed binding for the workout_details_overview layout. It exposes the nested scroll
 * view, the action menu row and the overview content view as public fields, and holds a bindable
 * WorkoutOverviewViewModel that is set through an abstract setter. Static inflate and bind
 * factories create an instance either by inflating the layout or by attaching to an existing view.
 * Callers set the view model afterwards so that the next binding pass fills the menu row and the
 * content view.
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
import tacx.unified.training.ui.workout.details.overview.WorkoutOverviewViewModel;

public abstract class WorkoutDetailsOverviewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final tacx.android.ui.training.modern.pages.menu.MenuItemRow trainingMenuContainerActions;
    @NonNull
    public final tacx.android.ui.workout.details.overview.WorkoutDetailsOverviewContentView workoutOverviewContent;
    /**
     * Protected so the concrete subclass can assign it in its setter; it stays null until a model
     * is set.
     */
    @Bindable
    protected WorkoutOverviewViewModel mWorkoutOverviewViewModel;

    protected WorkoutDetailsOverviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            androidx.core.widget.NestedScrollView nestedScrollView,
            tacx.android.ui.training.modern.pages.menu.MenuItemRow trainingMenuContainerActions,
            tacx.android.ui.workout.details.overview.WorkoutDetailsOverviewContentView workoutOverviewContent) {
        // The three views are handed in by the subclass constructor once it has located them in
        // the bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedScrollView = nestedScrollView;
        this.trainingMenuContainerActions = trainingMenuContainerActions;
        this.workoutOverviewContent = workoutOverviewContent;
    }

    /**
     * Implementations store the model, which may be null, mark it changed and request a rebind.
     */
    public abstract void setWorkoutOverviewViewModel(@Nullable WorkoutOverviewViewModel workoutOverviewViewModel);

    @Nullable
    public WorkoutOverviewViewModel getWorkoutOverviewViewModel() {
        return mWorkoutOverviewViewModel;
    }

    @NonNull
    public static WorkoutDetailsOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default binding component, so both
        // overloads build the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkoutDetailsOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated into root only when attachToRoot is true; the cast relies on this
        // layout resolving to a subclass of this type.
        return (WorkoutDetailsOverviewBinding)ViewDataBinding.<WorkoutDetailsOverviewBinding>inflateInternal(inflater, R.layout.workout_details_overview, root, attachToRoot, component);
    }
    @NonNull
    public static WorkoutDetailsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkoutDetailsOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated view without a parent, so the
        // caller must add the root view itself.
        return (WorkoutDetailsOverviewBinding)ViewDataBinding.<WorkoutDetailsOverviewBinding>inflateInternal(inflater, R.layout.workout_details_overview, null, false, component);
    }
    public static WorkoutDetailsOverviewBinding bind(@NonNull View view) {
        // Binds a view already inflated from workout_details_overview; the default component is
        // used as in the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkoutDetailsOverviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Attaches to the given view instead of inflating a new one, using the
        // workout_details_overview layout id.
        return (WorkoutDetailsOverviewBinding)bind(component, view, R.layout.workout_details_overview);
    }
}
