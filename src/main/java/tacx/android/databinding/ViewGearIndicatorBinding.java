/*
 * Declares the typed handle for the gear indicator layout: four public views (a LinearLayout
 * container, two plain views and a TextView) and one bindable SprocketV2ViewModel variable with an
 * abstract setter. Callers get an instance from inflate, which inflates
 * R.layout.view_gear_indicator, or from bind on a view inflated from that layout. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent(). The view fields are public
 * and final, so code holding the binding can reach each view directly.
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
 * Base binding for R.layout.view_gear_indicator, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class ViewGearIndicatorBinding extends ViewDataBinding {
    /**
     * The four view fields are assigned once in the constructor, in the same order as its
     * parameters.
     */
    @NonNull
    public final android.widget.LinearLayout gearContainer;

    @NonNull
    public final android.view.View gearIndicator;

    @NonNull
    public final android.view.View gearIndicatorFillEdge;

    @NonNull
    public final android.widget.TextView gearText;

    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    protected tacx.unified.training.ui.settings.trainer.virtualgear.custom.SprocketV2ViewModel mViewModel;

    /**
     * The views arrive already cast by the concrete binding, which also chooses the local field
     * count.
     */
    protected ViewGearIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout gearContainer, android.view.View gearIndicator, android.view.View gearIndicatorFillEdge, android.widget.TextView gearText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gearContainer = gearContainer;
        this.gearIndicator = gearIndicator;
        this.gearIndicatorFillEdge = gearIndicatorFillEdge;
        this.gearText = gearText;
    }

    /**
     * Abstract so that the concrete binding can set a dirty bit and request a rebind when it
     * stores the value.
     */
    public abstract void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.virtualgear.custom.SprocketV2ViewModel viewModel);

    @Nullable
    public tacx.unified.training.ui.settings.trainer.virtualgear.custom.SprocketV2ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewGearIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGearIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passing root lets the inflater take layout params from it even when attachToRoot is
        // false.
        return ViewDataBinding.<ViewGearIndicatorBinding>inflateInternal(inflater, R.layout.view_gear_indicator, root, attachToRoot, component);
    }

    @NonNull
    public static ViewGearIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGearIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view stays unattached and gets no container layout params.
        return ViewDataBinding.<ViewGearIndicatorBinding>inflateInternal(inflater, R.layout.view_gear_indicator, null, false, component);
    }

    public static ViewGearIndicatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGearIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library call returns the base ViewDataBinding type.
        return (ViewGearIndicatorBinding) bind(component, view, R.layout.view_gear_indicator);
    }
}
