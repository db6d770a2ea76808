/*
 * Typed access to the modern_training_structured_indicator layout: the inflate and bind factories
 * end in ViewDataBinding with that layout id and return this type, whose public final fields hold
 * the layout's views. The concrete subclass passes all eight views to the constructor once, so
 * these fields never change afterwards. The view model is stored in mViewModel by the subclass's
 * setViewModel and read back through getViewModel. Overloads without a component argument use
 * DataBindingUtil's default component, while the deprecated ones let a caller pass its own.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.view.IndicatorTextView;
import tacx.unified.training.ui.training.modern.dashboard.structured.StructuredIndicatorViewModel;

public abstract class ModernTrainingStructuredIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout currentSetpoint;
    @NonNull
    public final ConstraintLayout remaining;
    @NonNull
    public final Space space2;
    @NonNull
    public final LinearLayout structuredIndicatorRoot;
    @NonNull
    public final TextView unit;
    @NonNull
    public final TextView unit1;
    @NonNull
    public final IndicatorTextView value;
    @NonNull
    public final TextView value1;
    @Bindable
    protected StructuredIndicatorViewModel mViewModel;

    /**
     * The argument order must match the subclass's call. Several arguments share the types
     * ConstraintLayout and TextView, so swapping two of them would still compile but would wire
     * the wrong views to these fields.
     */
    protected ModernTrainingStructuredIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout currentSetpoint, ConstraintLayout remaining, Space space2, LinearLayout structuredIndicatorRoot, TextView unit, TextView unit1, IndicatorTextView value, TextView value1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentSetpoint = currentSetpoint;
        this.remaining = remaining;
        this.space2 = space2;
        this.structuredIndicatorRoot = structuredIndicatorRoot;
        this.unit = unit;
        this.unit1 = unit1;
        this.value = value;
        this.value1 = value1;
    }

    /**
     * Implementations store the model and schedule a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable StructuredIndicatorViewModel viewModel);

    @Nullable
    public StructuredIndicatorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModernTrainingStructuredIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ModernTrainingStructuredIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When root is non-null its layout params are applied to the inflated view; attachToRoot
        // then decides whether the view is also added to root.
        return ViewDataBinding.<ModernTrainingStructuredIndicatorBinding>inflateInternal(inflater, R.layout.modern_training_structured_indicator, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ModernTrainingStructuredIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ModernTrainingStructuredIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root to a view
        // hierarchy.
        return ViewDataBinding.<ModernTrainingStructuredIndicatorBinding>inflateInternal(inflater, R.layout.modern_training_structured_indicator, null, false, _bindingComponent);
    }

    public static ModernTrainingStructuredIndicatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ModernTrainingStructuredIndicatorBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Requires a view inflated from this layout so that the cast to this binding type holds.
        return (ModernTrainingStructuredIndicatorBinding)bind(_bindingComponent, view, R.layout.modern_training_structured_indicator);
    }
}
