/*
 * Declares the base binding for the participants layout: it holds the bindable workout view model
 * and leaves the setter to WorkoutLibraryFilterResultItemParticipantsBindingImpl. Its static
 * inflate and bind factories all resolve against the
 * workout_library_filter_result_item_participants layout, and the overloads without a component
 * pass the default component from DataBindingUtil.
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
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;

public abstract class WorkoutLibraryFilterResultItemParticipantsBinding extends ViewDataBinding {
    @Bindable
    protected WorkoutsItemViewModel mWorkoutItemViewModel;

    protected WorkoutLibraryFilterResultItemParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind, so reading it back
     * through getWorkoutItemViewModel works straight away while the views update later.
     */
    public abstract void setWorkoutItemViewModel(@Nullable WorkoutsItemViewModel workoutItemViewModel);

    public WorkoutsItemViewModel getWorkoutItemViewModel() {
        return mWorkoutItemViewModel;
    }

    @NonNull
    public static WorkoutLibraryFilterResultItemParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the four-argument overload; attachToRoot
        // decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutLibraryFilterResultItemParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this fixed layout and returns the binding cast to this type.
        return ViewDataBinding.<WorkoutLibraryFilterResultItemParticipantsBinding>inflateInternal(inflater, R.layout.workout_library_filter_result_item_participants, root, attachToRoot, component);
    }

    @NonNull
    public static WorkoutLibraryFilterResultItemParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutLibraryFilterResultItemParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a hierarchy.
        return ViewDataBinding.<WorkoutLibraryFilterResultItemParticipantsBinding>inflateInternal(inflater, R.layout.workout_library_filter_result_item_participants, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static WorkoutLibraryFilterResultItemParticipantsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkoutLibraryFilterResultItemParticipantsBinding bind(@NonNull View view, @Nullable Object component) {
        return (WorkoutLibraryFilterResultItemParticipantsBinding)bind(component, view, R.layout.workout_library_filter_result_item_participants);
    }
}
