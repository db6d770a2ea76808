/*
 * An abstract data-binding class for the display_settings_speed_unit layout that holds the
 * bindable speed-unit picker view model. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource, and every bind overload ends in
 * ViewDataBinding.bind. When no component is given, both use DataBindingUtil's default component.
 * Applying the view model to views is left to the subclass through the abstract setter.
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
import tacx.unified.training.ui.settings.trainer.display.DisplaySettingsSpeedUnitPickerViewModel;

public abstract class DisplaySettingsSpeedUnitBinding extends ViewDataBinding {

    @Bindable
    protected DisplaySettingsSpeedUnitPickerViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks. The subclass passes 0.
     */
    protected DisplaySettingsSpeedUnitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DisplaySettingsSpeedUnitBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, so the inflated view has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DisplaySettingsSpeedUnitBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component and leaves root and attach handling to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DisplaySettingsSpeedUnitBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal returns a general ViewDataBinding, and the cast narrows it to this
        // layout's binding type.
        return (DisplaySettingsSpeedUnitBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.display_settings_speed_unit,
                root,
                attachToRoot,
                bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DisplaySettingsSpeedUnitBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root with attachToRoot false leaves the inflated tree detached, so the caller
        // must add it to a parent itself.
        return (DisplaySettingsSpeedUnitBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.display_settings_speed_unit,
                null,
                false,
                bindingComponent);
    }

    public static DisplaySettingsSpeedUnitBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DisplaySettingsSpeedUnitBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout resource id tells bind which binding type to build for the given view.
        return (DisplaySettingsSpeedUnitBinding) bind(bindingComponent, view, R.layout.display_settings_speed_unit);
    }

    @Nullable
    public DisplaySettingsSpeedUnitPickerViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable DisplaySettingsSpeedUnitPickerViewModel viewModel);
}
