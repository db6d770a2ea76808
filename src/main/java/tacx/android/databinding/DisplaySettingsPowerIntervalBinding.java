/*
 * Declares the binding for the power-interval picker layout: a bindable picker view model with its
 * getter, an abstract setter, and static factories that inflate the layout or bind an existing
 * view. It exposes no views by id. DisplaySettingsContentBindingImpl holds one as an included
 * binding and sets its view model.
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
 * Base binding for R.layout.display_settings_power_interval, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class DisplaySettingsPowerIntervalBinding extends ViewDataBinding {
    @Bindable
    protected tacx.unified.training.ui.settings.trainer.display.DisplaySettingsPowerIntervalPickerViewModel mViewModel;

    protected DisplaySettingsPowerIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Takes the count of observed local fields straight from the subclass.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.display.DisplaySettingsPowerIntervalPickerViewModel viewModel);

    @Nullable
    public tacx.unified.training.ui.settings.trainer.display.DisplaySettingsPowerIntervalPickerViewModel getViewModel() {
        // Null until a model is stored.
        return mViewModel;
    }

    @NonNull
    public static DisplaySettingsPowerIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DisplaySettingsPowerIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates display_settings_power_interval under root, attached only when attachToRoot is
        // true, and returns its binding.
        return ViewDataBinding.<DisplaySettingsPowerIntervalBinding>inflateInternal(inflater, R.layout.display_settings_power_interval, root, attachToRoot, component);
    }

    @NonNull
    public static DisplaySettingsPowerIntervalBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component through the deprecated two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DisplaySettingsPowerIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and left unattached.
        return ViewDataBinding.<DisplaySettingsPowerIntervalBinding>inflateInternal(inflater, R.layout.display_settings_power_interval, null, false, component);
    }

    public static DisplaySettingsPowerIntervalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DisplaySettingsPowerIntervalBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for this layout's id found on the view, cast to this type.
        return (DisplaySettingsPowerIntervalBinding) bind(component, view, R.layout.display_settings_power_interval);
    }
}
