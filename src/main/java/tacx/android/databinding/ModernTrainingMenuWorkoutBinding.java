/*
 * Declares the public face of the workout menu binding: one status-indicator row view and one
 * bindable list of unit-type view models. The static inflate and bind methods resolve
 * modern_training_menu_workout through the data binding library and return a binding of this type,
 * whose subclass setter records the list and schedules a rebind.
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

/**
 * Base binding for R.layout.modern_training_menu_workout, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class ModernTrainingMenuWorkoutBinding extends ViewDataBinding {
    /**
     * Holds the last list given to the setter; getTrainingStatusIndicators returns it as is, and
     * it is null until a list is set.
     */
    @Bindable
    protected java.util.List<tacx.unified.training.ui.unittype.VariableUnitTypeViewModel> mTrainingStatusIndicators;

    @NonNull
    public final tacx.android.ui.training.modern.pages.menu.ModernTrainingStatusIndicatorRow trainingMenuContainerPages;

    /**
     * The subclass finds the row by id when the layout is bound and passes it in; _localFieldCount
     * is the number of observable fields the binding watches.
     */
    protected ModernTrainingMenuWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount, tacx.android.ui.training.modern.pages.menu.ModernTrainingStatusIndicatorRow trainingMenuContainerPages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trainingMenuContainerPages = trainingMenuContainerPages;
    }

    /**
     * Implemented by the subclass, which also marks the list dirty and requests a rebind;
     * assigning the field directly would skip both.
     */
    public abstract void setTrainingStatusIndicators(@Nullable java.util.List<tacx.unified.training.ui.unittype.VariableUnitTypeViewModel> trainingStatusIndicators);

    @Nullable
    public java.util.List<tacx.unified.training.ui.unittype.VariableUnitTypeViewModel> getTrainingStatusIndicators() {
        return mTrainingStatusIndicators;
    }

    @NonNull
    public static ModernTrainingMenuWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the overload below does the inflation with the
        // layout id fixed to modern_training_menu_workout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModernTrainingMenuWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ModernTrainingMenuWorkoutBinding>inflateInternal(inflater, R.layout.modern_training_menu_workout, root, attachToRoot, component);
    }

    @NonNull
    public static ModernTrainingMenuWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModernTrainingMenuWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no layout params from a container are applied to the root.
        return ViewDataBinding.<ModernTrainingMenuWorkoutBinding>inflateInternal(inflater, R.layout.modern_training_menu_workout, null, false, component);
    }

    public static ModernTrainingMenuWorkoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModernTrainingMenuWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout.
        return (ModernTrainingMenuWorkoutBinding) bind(component, view, R.layout.modern_training_menu_workout);
    }
}
