/*
 * Declares the views and the single EntityIndicator variable of the workout info indicator layout.
 * It offers static inflate and bind factories that resolve to that layout. The concrete subclass
 * implements setEntityIndicator and the binding logic.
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

public abstract class ModernTrainingWorkoutInfoIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final tacx.android.view.ImageView indicatorIcon;
    @NonNull
    public final android.widget.TextView indicatorValue;
    /**
     * Written by the subclass's setEntityIndicator and read back by getEntityIndicator; null until
     * set.
     */
    @Bindable
    protected tacx.unified.training.ui.entity.EntityIndicator mEntityIndicator;

    /**
     * _localFieldCount is the number of observable slots the subclass will use.
     */
    protected ModernTrainingWorkoutInfoIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , tacx.android.view.ImageView indicatorIcon
        , android.widget.TextView indicatorValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorIcon = indicatorIcon;
        this.indicatorValue = indicatorValue;
    }
    public abstract void setEntityIndicator(@Nullable tacx.unified.training.ui.entity.EntityIndicator EntityIndicator);
    @Nullable
    public tacx.unified.training.ui.entity.EntityIndicator getEntityIndicator() {
        return mEntityIndicator;
    }

    @NonNull
    public static ModernTrainingWorkoutInfoIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the overloads without a component all route
        // through the deprecated ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModernTrainingWorkoutInfoIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModernTrainingWorkoutInfoIndicatorBinding>inflateInternal(inflater, tacx.android.R.layout.modern_training_workout_info_indicator, root, attachToRoot, component);
    }

    @NonNull
    public static ModernTrainingWorkoutInfoIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModernTrainingWorkoutInfoIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so nothing is attached and no parent layout params apply.
        return ViewDataBinding.<ModernTrainingWorkoutInfoIndicatorBinding>inflateInternal(inflater, tacx.android.R.layout.modern_training_workout_info_indicator, null, false, component);
    }

    public static ModernTrainingWorkoutInfoIndicatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModernTrainingWorkoutInfoIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (ModernTrainingWorkoutInfoIndicatorBinding)bind(component, view, tacx.android.R.layout.modern_training_workout_info_indicator);
    }
}
